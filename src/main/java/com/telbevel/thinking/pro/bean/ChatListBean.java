/*
 * Chat sessions of a member, latest message first: {"success":..,"failDesc":..,
 * "list":[{"session_id":"1","from_id":1,"to_id":2,"nick_name":"<the other member>",
 * "avatar":"http://..","content":"<last message>","send_time":1500000000000}]}.
 */
package com.telbevel.thinking.pro.bean;

import com.telbevel.thinking.pro.model.bean.BaseInfo;

import java.util.List;

public class ChatListBean extends BaseInfo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String session_id;
        private int from_id;
        private int to_id;
        private String nick_name;
        private String avatar;
        private String content;
        private long send_time;

        public String getSession_id() {
            return session_id;
        }

        public int getFrom_id() {
            return from_id;
        }

        public int getTo_id() {
            return to_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public long getSend_time() {
            return send_time;
        }
    }
}
