/*
 * Messages of one chat, newest first: {"success":..,"failDesc":..,
 * "user":{"self":{"avatar":".."},"others":{"avatar":".."}},
 * "result":[{"from_id":"1","to_id":"2","type":"chat|sound|image|lock","content":"..",
 * "content_length":"3","send_time":1500000000000}]}.
 * For sound and image, content is the file's URL. itemType and filePath are set by the screen.
 */
package com.telbevel.thinking.pro.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Answer body of getChatContent and getChatDetail2. user and result stay null unless the answer
 * contains them, so check isSuccess before reading either.
 */
public class ChatDetailBean extends BaseInfo {
    private UserBean user;
    /**
     * The list runs newest first, so a screen that shows the oldest message on top reads it
     * backwards: with three messages, index 2 is shown first and index 0 last.
     */
    private List<ResultBean> result;

    public UserBean getUser() {
        return user;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class UserBean {
        private PersonBean self;
        private PersonBean others;

        public PersonBean getSelf() {
            return self;
        }

        public PersonBean getOthers() {
            return others;
        }
    }

    public static class PersonBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * Each message also serves as a list item. MultiItemEntity lets a multi-type BaseQuickAdapter
     * pick the row layout from getItemType.
     */
    public static class ResultBean implements MultiItemEntity {
        private String from_id;
        private String to_id;
        private String type;
        private String content;
        /**
         * Kept as text, such as "3" for a three-second sound, so it must be parsed before any
         * arithmetic.
         */
        private String content_length;
        /**
         * This is a long rather than an int because a value such as 1500000000000 is far above
         * int's limit of 2147483647.
         */
        private long send_time;
        /**
         * Not part of the server JSON. It stays 0 until setItemType is called, so every message
         * left unset maps to the layout registered for type 0.
         */
        private int itemType;
        private String filePath;

        public String getFrom_id() {
            return from_id;
        }

        public String getTo_id() {
            return to_id;
        }

        public void setTo_id(String to_id) {
            this.to_id = to_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent_length() {
            return content_length;
        }

        public void setContent_length(String content_length) {
            this.content_length = content_length;
        }

        public long getSend_time() {
            return send_time;
        }

        public void setSend_time(long send_time) {
            this.send_time = send_time;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
