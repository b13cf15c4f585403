/*
 * One post: {"success":..,"result":{"id":1,"user_id":2,"nick_name":"..","title":"..",
 * "content":"[\"text\",\"<image path>\",\"text\"]","create_time":1500000000000}}.
 * content is a JSON array (as text) of text blocks and image paths, alternating.
 */
package com.telbevel.thinking.pro.bean;

import com.telbevel.thinking.pro.model.bean.BaseInfo;

public class QuanziDetailBean extends BaseInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String nick_name;
        private String title;
        private String content;
        private long create_time;

        public String getNick_name() {
            return nick_name;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
