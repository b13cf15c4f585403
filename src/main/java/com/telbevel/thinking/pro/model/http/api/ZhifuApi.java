/*
 * The payment server's interface, held by RetrofitHelper beside TelbevelApi. The app sends no call
 * through it: payment orders go through TelbevelApi.weixinzhifu, and the payment itself through
 * the WeChat SDK.
 */
package com.telbevel.thinking.pro.model.http.api;

/**
 * 支付接口
 */
public interface ZhifuApi {

    String HOST = "http://203.0.113.1/";
}
