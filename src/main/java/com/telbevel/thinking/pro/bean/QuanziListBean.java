/*
 * Posts of a circle (or of all), latest first: {"success":..,"result":[{"id":1,"user_id":2,
 * "nick_name":"..","avatar":"http://..","title":"..","comment_count":3,
 * "visitor_count":10,"create_time":1500000000000,"photos":["http://images.example/..","",""]}]}.
 * photos always holds three entries, "" where the post has no photo.
 */
package com.telbevel.thinking.pro.bean;

import com.telbevel.thinking.pro.model.bean.BaseInfo;

import java.util.List;

public class QuanziListBean extends BaseInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private int user_id;
        private String nick_name;
        private String avatar;
        private String title;
        private int comment_count;
        private int visitor_count;
        private long create_time;
        private List<String> photos;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getVisitor_count() {
            return visitor_count;
        }

        public long getCreate_time() {
            return create_time;
        }

        public List<String> getPhotos() {
            return photos;
        }
    }
}
