/*
 * Declares the network calls the app layer uses, each returning an RxJava Flowable of a response
 * bean. Callers pass only request values. RetrofitHelper, the implementation here, puts the
 * channel and version strings in front of most calls before handing them to TelbevelApi. Every
 * value is a String, so numbers such as paging offsets, heights or fees must be formatted by the
 * caller. Multipart upload is the one exception: it takes okhttp3 bodies that the caller builds.
 */
package com.telbevel.thinking.pro.model.http;

import com.telbevel.thinking.pro.bean.ChatListBean;
import com.telbevel.thinking.pro.bean.CommonInfo;
import com.telbevel.thinking.pro.bean.LikesBean;
import com.telbevel.thinking.pro.bean.ProductPrice;
import com.telbevel.thinking.pro.bean.QuanziDetailBean;
import com.telbevel.thinking.pro.bean.QuanziListBean;
import com.telbevel.thinking.pro.bean.WeixinBean;
import com.telbevel.thinking.pro.bean.YuanfenBean;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.ChatDetailBean;
import com.telbevel.thinking.pro.model.bean.LoginBean;
import com.telbevel.thinking.pro.model.bean.MemberActvieBean;
import com.telbevel.thinking.pro.model.bean.MyBean;
import com.telbevel.thinking.pro.model.bean.QuanziCommentBean;
import com.telbevel.thinking.pro.model.bean.ShaixuanTagBean;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**网络帮助类接口
 */

public interface HttpHelper {
    /**
     * Callers must supply channelName themselves, because RetrofitHelper does not fill it from the
     * app's meta-data for this call.
     */
    Flowable<CommonInfo> register(String umeng, String check_number,String phone_number, String mNewPass, String device_type, String device_id, String channelName);

    Flowable<CommonInfo> getCheckNumber(String phone_number);

    /**
     * deviceToken comes first, before the phone number and password, and callers passing
     * positional strings must keep this order.
     */
    Flowable<LoginBean> login(String deviceToken,String phone_number, String pass_number);

    /**
     * circle_id, start and limit are forwarded unchanged as strings, so an empty or non-numeric
     * value is not rejected here.
     */
    Flowable<QuanziListBean> getQuanziList(String circle_id,String start, String limit);

    Flowable<QuanziDetailBean> getQuanziDetail(String post_id);

    Flowable<YuanfenBean> getShaixuanList(String id,String home,String start,String limit,String tag);

    /**
     * Takes no arguments, and RetrofitHelper sends it without any channel or version prefix.
     */
    Flowable<ShaixuanTagBean> getShaixuanTag();

    Flowable<MyBean> getPersonInfo(String id);

    Flowable<BaseInfo> modifyEducation(String token,String id,String education);

    Flowable<BaseInfo> modifyMarriage(String token,String id,String marriage);

    Flowable<YuanfenBean> matchUser(String token,String home,String id);

    Flowable<BaseInfo> markLove(String token,String from_id,String to_id,String like_state);

    Flowable<ChatListBean> getChatList(String token,String id,String start,String limit);

    /**
     * Ten positional strings are forwarded in exactly this order, so swapping two still compiles
     * but sends the wrong values.
     */
    Flowable<BaseInfo>  firstLoginInfo(String province, String city, String token, String id, String height,
                                         String weight, String birthday, String nick_name, String sex, String avatar);

    Flowable<BaseInfo>uploadAvatar(String user_id, String token, String image);

    Flowable<LikesBean> getLikes(String token, String id, String start, String limit);

    Flowable<BaseInfo> modifyIncomesInfo(String token, String id, String income);

    Flowable<BaseInfo> modifyHeight(String token, String id, String height);

    Flowable<BaseInfo> modifyWeight(String token, String id, String weight);

    Flowable<BaseInfo> modifyBirthday(String token, String id, String birthday);

    Flowable<BaseInfo> modifyCity(String token, String id, String province,String city);

    Flowable<BaseInfo> modifyAvatar(String token, String id, String avatar);

    Flowable<BaseInfo> modifyHobby(String token, String id, String interests);

    Flowable<BaseInfo> modifyHangye(String token, String id, String industry);

    Flowable<BaseInfo> modifyHJob(String token, String id, String job);

    /**
     * Token and id travel as okhttp3 RequestBody parts and the image as a MultipartBody.Part, all
     * built by the caller.
     */
    Flowable<BaseInfo> uploadFirstAvatar(RequestBody rtoken, RequestBody rid, MultipartBody.Part body);

    Flowable<ChatDetailBean> getChatContent(String token, String id,String start, String limit, String session_id);

    /**
     * content_length and type are sent as strings next to the content, with no check that the
     * length matches.
     */
    Flowable<BaseInfo> sendMessage(String token, String from_id, String to_id,String content,String content_length,String type);

    Flowable<MemberActvieBean> getMemberActiveList(String circle_id,String limit);

    /**
     * The three path values are plain strings, not multipart bodies.
     */
    Flowable<BaseInfo> createPost(String token, String circle_id, String title, String content,String user_id,String path1,String path2,String path3);

    Flowable<QuanziCommentBean> getCommentList(String post_id, String limit);

    Flowable<ChatDetailBean> getChatDetail2(String token,String id, String start,String limit,String to_id);

    Flowable<BaseInfo> comment(String token, String post_id,String id,String content, String comment_id);

    Flowable<BaseInfo> modifyInterests(String token, String id, String interests);

    Flowable<BaseInfo>checkPassword(String mPhone,String mNewPass,String check_number);

    Flowable<BaseInfo>modifyNickname(String token, String id, String nick_name);

    Flowable<BaseInfo>modifySignature(String token, String user_id, String signature);

    Flowable<WeixinBean> weixinzhifu(String total_fee, String token, String prod_id, String user_id, String ip);

    /**
     * Like getShaixuanTag, it takes no arguments and is sent without a channel or version prefix.
     */
    Flowable<ProductPrice> getZhifudialogMoney();
}
