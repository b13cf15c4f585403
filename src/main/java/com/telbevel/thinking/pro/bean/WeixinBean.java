/*
 * A WeChat payment order: {"success":..,"result":{"appid":"..","partnerid":"..","prepayid":"..",
 * "package":"Sign=WXPay","noncestr":"..","timestamp":"..","sign":".."}}.
 */
package com.telbevel.thinking.pro.bean;

import com.google.gson.annotations.SerializedName;
import com.telbevel.thinking.pro.model.bean.BaseInfo;

/**
 * Gson fills result from the response body; it stays null when the body has no result key.
 */
public class WeixinBean extends BaseInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Fields match the JSON keys by name and have no setters, so their values are set only by Gson
     * during parsing.
     */
    public static class ResultBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword and cannot name a field, so this annotation maps the JSON key
         * onto packageX; without it packageX stays null.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
