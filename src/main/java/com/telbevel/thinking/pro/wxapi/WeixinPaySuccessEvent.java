/*
 * Posted by WXPayEntryActivity when WeChat answers that a payment went through (errCode 0).
 */
package com.telbevel.thinking.pro.wxapi;

public class WeixinPaySuccessEvent {

    public WeixinPaySuccessEvent() {
    }
}
