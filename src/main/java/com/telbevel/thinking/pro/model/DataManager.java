/*
 * Gives presenters one object for network, database and preference access by implementing all
 * three helper interfaces and holding one instance of each, set once in the constructor. Every
 * method shown forwards its arguments, in the same order, to the HttpHelper and returns that
 * helper's Flowable unchanged. Errors, threading and response types therefore all come from the
 * helper, and this class adds no checks, caching or state of its own.
 */
package com.telbevel.thinking.pro.model;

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
import com.telbevel.thinking.pro.model.db.DBHelper;
import com.telbevel.thinking.pro.model.http.HttpHelper;
import com.telbevel.thinking.pro.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DataManager implements HttpHelper, DBHelper, PreferencesHelper {

    /**
     * Package-private and not final. The constructor does not check for null, so a null helper
     * only fails when a method first calls it.
     */
    HttpHelper mHttpHelper;
    DBHelper mDbHelper;
    PreferencesHelper mPreferencesHelper;

    public DataManager(HttpHelper httpHelper, DBHelper dbHelper, PreferencesHelper preferencesHelper) {
        this.mHttpHelper = httpHelper;
        this.mDbHelper = dbHelper;
        this.mPreferencesHelper = preferencesHelper;
    }

    @Override
    public Flowable<CommonInfo> register(String umeng, String check_number, String phone, String password, String device, String device_id, String channel) {
        // Seven positional Strings forwarded unchanged, so a swap of two compiles and sends the
        // wrong values; keep the declared order.
        return mHttpHelper.register( umeng,  check_number,  phone,  password,  device,  device_id,  channel);
    }

    @Override
    public Flowable<CommonInfo> getCheckNumber(String TelNum) {
        return mHttpHelper.getCheckNumber(TelNum);
    }

    @Override
    public Flowable<LoginBean> login(String umeng, String account, String password) {
        return mHttpHelper.login(umeng,account,password);
    }

    @Override
    public Flowable<QuanziListBean> getQuanziList(String circle_id, String start, String limit) {
        // start and limit are Strings, so callers convert numeric paging values themselves, and no
        // range check happens here.
        return mHttpHelper.getQuanziList(circle_id,start,limit);
    }

    @Override
    public Flowable<QuanziDetailBean> getQuanziDetail(String post_id) {
        return mHttpHelper.getQuanziDetail(post_id);
    }

    @Override
    public Flowable<YuanfenBean> getShaixuanList(String uid, String City, String start, String limit, String label) {
        // Returns YuanfenBean, the same response type as matchUser.
        return mHttpHelper.getShaixuanList(uid,City,start,limit,label);
    }

    @Override
    public Flowable<ShaixuanTagBean> getShaixuanTag() {
        return mHttpHelper.getShaixuanTag();
    }

    @Override
    public Flowable<MyBean> getPersonInfo(String uid) {
        return mHttpHelper.getPersonInfo(uid);
    }

    @Override
    public Flowable<BaseInfo> modifyEducation(String token, String uid, String education) {
        // Most modify calls take token, uid and one new value in that order and return BaseInfo;
        // modifyCity adds a province before the city.
        return mHttpHelper.modifyEducation(token,uid,education);
    }

    @Override
    public Flowable<YuanfenBean> matchUser(String token, String City, String uid) {
        return mHttpHelper.matchUser(token,City,uid);
    }

    @Override
    public Flowable<BaseInfo> markLove(String token, String user_id, String to_id, String status) {
        // status is forwarded as given, with no check on its value here.
        return mHttpHelper.markLove(token,user_id,to_id,status);
    }

    @Override
    public Flowable<BaseInfo> modifyMarriage(String token, String uid, String marriage) {
        return mHttpHelper.modifyMarriage(token,uid,marriage);
    }

    @Override
    public Flowable<ChatListBean> getChatList(String token, String uid, String start, String limit) {
        // Paged like getLikes, with token and uid before start and limit.
        return mHttpHelper.getChatList(token,uid,start,limit);
    }

    @Override
    public Flowable<BaseInfo> firstLoginInfo(String province, String city, String token, String id, String height, String weight, String birthday, String nick_name, String sex, String avatar) {
        // Ten positional String parameters. Swapping two, for example height and weight, compiles
        // silently and sends wrong data, so callers must keep this order.
        return mHttpHelper.firstLoginInfo( province,  city,  token,  id,  height,  weight,  birthday,  nick_name,  sex,  avatar);
    }

    @Override
    public Flowable<BaseInfo> uploadAvatar(String uid, String token, String avatar_imgStr) {
        // uid comes before token here, the reverse of modifyAvatar and the modify calls; swapping
        // them still compiles and forwards the wrong values.
        return mHttpHelper.uploadAvatar(uid,token,avatar_imgStr);
    }

    @Override
    public Flowable<LikesBean> getLikes(String token, String uid, String start, String limit) {
        return mHttpHelper.getLikes(token,uid,start,limit);
    }

    @Override
    public Flowable<BaseInfo> modifyIncomesInfo(String token, String uid, String incomes) {
        return mHttpHelper.modifyIncomesInfo(token,uid,incomes);
    }

    @Override
    public Flowable<BaseInfo> modifyHeight(String token, String uid, String height) {
        return mHttpHelper.modifyHeight(token,uid,height);
    }

    @Override
    public Flowable<BaseInfo> modifyWeight(String token, String uid, String weight) {
        return mHttpHelper.modifyWeight(token,uid,weight);
    }

    @Override
    public Flowable<BaseInfo> modifyBirthday(String token, String uid, String birthday) {
        return mHttpHelper.modifyBirthday(token,uid,birthday);
    }

    @Override
    public Flowable<BaseInfo> modifyCity(String token, String uid, String province, String city) {
        return mHttpHelper.modifyCity( token,uid,province,city);
    }

    @Override
    public Flowable<BaseInfo> modifyAvatar(String token, String uid, String avatar_imgStr) {
        return mHttpHelper.modifyAvatar(token,uid,avatar_imgStr);
    }

    @Override
    public Flowable<BaseInfo> modifyHobby(String token, String uid, String hobby) {
        return mHttpHelper.modifyHobby(token,uid,hobby);
    }

    @Override
    public Flowable<BaseInfo> modifyHangye(String token, String uid, String hangye) {
        return mHttpHelper.modifyHangye(token,uid,hangye);
    }

    @Override
    public Flowable<BaseInfo> modifyHJob(String token, String uid, String job) {
        return mHttpHelper.modifyHJob(token,uid,job);
    }

    @Override
    public Flowable<BaseInfo> uploadFirstAvatar(RequestBody token, RequestBody uid, MultipartBody.Part body) {
        // Unlike uploadAvatar and modifyAvatar, token and uid arrive as RequestBody values with a
        // MultipartBody.Part, so callers must build those OkHttp objects first.
        return mHttpHelper.uploadFirstAvatar(token, uid,  body);
    }

    @Override
    public Flowable<ChatDetailBean> getChatContent(String token, String uid, String start, String limit, String session_id) {
        // Selects the chat by session_id, while getChatDetail2 returns the same ChatDetailBean
        // type keyed by talkUserId.
        return mHttpHelper.getChatContent( token,  uid,  start,  limit,  session_id);
    }

    @Override
    public Flowable<BaseInfo> sendMessage(String token, String user_id, String to_user, String content, String content_length, String type) {
        return mHttpHelper.sendMessage(token, user_id, to_user, content, content_length, type);
    }

    @Override
    public Flowable<MemberActvieBean> getMemberActiveList(String circle_id, String limit) {
        // Has no start parameter, unlike getQuanziList; the same holds for getCommentList.
        return mHttpHelper.getMemberActiveList(circle_id,limit);
    }

    @Override
    public Flowable<BaseInfo> createPost(String token, String circle_id, String title, String content, String user_id, String photo1, String photo2, String photo3) {
        // Eight positional Strings with three photo slots; user_id comes after the content, not
        // next to token.
        return mHttpHelper.createPost( token,  circle_id,  title,  content,  user_id,  photo1,  photo2,  photo3);
    }

    @Override
    public Flowable<QuanziCommentBean> getCommentList(String post_id, String limit) {
        return mHttpHelper.getCommentList(post_id,limit);
    }

    @Override
    public Flowable<ChatDetailBean> getChatDetail2(String token, String uid, String start, String limit, String talkUserId) {
        return mHttpHelper.getChatDetail2(token,uid,start,limit,talkUserId);
    }

    @Override
    public Flowable<BaseInfo> comment(String token, String post_id, String uid, String content, String comment_id) {
        // post_id comes before uid here, and comment_id is forwarded as given.
        return mHttpHelper.comment(token,post_id,uid,content,comment_id);
    }

    @Override
    public Flowable<BaseInfo> modifyInterests(String token, String uid, String interest) {
        return mHttpHelper.modifyInterests(token,uid,interest);
    }

    @Override
    public Flowable<BaseInfo> checkPassword(String tel, String password, String sms_code) {
        // Takes tel, password and sms_code and no token, unlike the profile modify calls.
        return mHttpHelper.checkPassword(tel,password,sms_code);
    }

    @Override
    public Flowable<BaseInfo> modifyNickname(String token, String uid, String nickname) {
        return mHttpHelper.modifyNickname(token,uid,nickname);
    }

    @Override
    public Flowable<BaseInfo> modifySignature(String token, String uid, String sig) {
        return mHttpHelper.modifySignature(token,uid,sig);
    }

    @Override
    public Flowable<WeixinBean> weixinzhifu(String token, String user_id, String product_type, String sessionId, String ipAddress) {
        // sessionId and ipAddress are forwarded exactly as the caller gives them; no formatting or
        // validation happens here.
        return mHttpHelper.weixinzhifu(token, user_id, product_type,sessionId, ipAddress);
    }

    @Override
    public Flowable<ProductPrice> getZhifudialogMoney() {
        // Takes no arguments and returns the helper's ProductPrice stream directly.
        return mHttpHelper.getZhifudialogMoney();
    }
}
