package com.telbevel.thinking.pro;

/**
 * 常量
 */
public class Constants {

    /**
     * 微信 APP_ID: set from the server's order (WeixinBean) before a payment is sent.
     */
    public static String APP_ID = "";
}
