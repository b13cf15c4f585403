/*
 * Members who liked me, latest first: {"success":..,"list":[{"id":2,"nick_name":"..",
 * "avatar":"http://..","sex":1,"age":28,"height":170,"industry":"..","job":"..",
 * "create_time":1500000000000}]}. create_time is when the like was made.
 */
package com.telbevel.thinking.pro.bean;

import com.telbevel.thinking.pro.model.bean.BaseInfo;

import java.util.List;

public class LikesBean extends BaseInfo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String nick_name;
        private String avatar;
        private int sex;
        private int age;
        private int height;
        private String industry;
        private String job;
        private long create_time;

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public int getHeight() {
            return height;
        }

        public String getIndustry() {
            return industry;
        }

        public String getJob() {
            return job;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
