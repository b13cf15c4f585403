/*
 * Comments of a post, newest first, each with its replies oldest first:
 * {"success":..,"result":[{"id":3,"post_id":1,"user_id":2,"nick_name":"..","avatar":"http://..",
 * "content":"..","create_time":1500000000000,"comments":[{"nick_name":"..","avatar":"..",
 * "content":".."}]}]}.
 */
package com.telbevel.thinking.pro.model.bean;

import java.util.List;

/**
 * Answer body of getCommentList. result stays null unless the answer contains it, so check
 * isSuccess before looping over it.
 */
public class QuanziCommentBean extends BaseInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * This is the comment's own id. The comment call takes it as comment_id to answer this
         * comment, while "0" there means a comment on the post itself.
         */
        private int id;
        private int post_id;
        private int user_id;
        private String nick_name;
        private String avatar;
        private String content;
        /**
         * This is a long because a value such as 1500000000000 exceeds int's range.
         */
        private long create_time;
        /**
         * Each reply carries only a name, an avatar and content, with no id or time, so replies
         * cannot be answered by id or re-sorted by time from this bean.
         */
        private List<CommentsBean> comments;

        public int getId() {
            return id;
        }

        public int getPost_id() {
            return post_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        /**
         * The setters let an entry be built or edited outside JSON parsing. id, post_id and
         * user_id have no setters, so an entry built that way keeps all three at 0.
         */
        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public static class CommentsBean {
            private String nick_name;
            private String avatar;
            private String content;

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
