/*
 * Login answer: {"success":..,"failDesc":..,"redirect":"register"|"",
 * "result":{"id":1,"token":"..","nick_name":".."}}. redirect is "register" while the first
 * profile is not yet filled.
 */
package com.telbevel.thinking.pro.model.bean;

public class LoginBean extends BaseInfo {
    private String redirect;
    private ResultBean result;

    public String getRedirect() {
        return redirect;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private String token;
        private String nick_name;

        public int getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getNick_name() {
            return nick_name;
        }
    }
}
