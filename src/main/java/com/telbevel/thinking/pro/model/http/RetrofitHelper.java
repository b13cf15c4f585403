/*
 * Implements HttpHelper by forwarding each call to the injected TelbevelApi. Before the caller's
 * arguments it puts two strings fixed at construction: the value returned for the UMENG_CHANNEL
 * meta-data key and the app's version name. Both are read once through App.getInstance(), so that
 * instance must exist before this object is built, and every later request reuses the same pair.
 * register and the two no-argument calls do not use this common prefix. No method validates or
 * converts anything: nulls and empty strings go straight to TelbevelApi, and the Flowable it
 * returns is handed back untouched.
 */
package com.telbevel.thinking.pro.model.http;

import com.telbevel.thinking.pro.App;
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
import com.telbevel.thinking.pro.model.http.api.TelbevelApi;
import com.telbevel.thinking.pro.model.http.api.ZhifuApi;
import com.telbevel.thinking.pro.utils.MyUtils;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 网络Helper
 * Retrofit辅助类
 */

public class RetrofitHelper implements HttpHelper {
    /**
     * Receives every call in this class and is set once, in the constructor.
     */
    private TelbevelApi telbevelApi;
    private ZhifuApi zhifuApi;

    /**
     * Version name sent as the second argument of most calls; it is final, so it stays the same
     * for the life of this instance.
     */
    private final String versionName;
    /**
     * Value read for the UMENG_CHANNEL key and sent first in most calls; it is final, so picking
     * up a different value needs a new instance.
     */
    private final String channel;

    /**
     * Reads the version and channel eagerly, so construction depends on App.getInstance() and the
     * MyUtils lookups at that moment.
     */
    @Inject
    public RetrofitHelper(TelbevelApi yuanMengApi, ZhifuApi zhifuApi) {
        this.telbevelApi = yuanMengApi;
        this.zhifuApi = zhifuApi;
        versionName = MyUtils.getVersionName(App.getInstance());
        channel = MyUtils.getAppMetaData(App.getInstance(), "UMENG_CHANNEL");
    }

    // The channel passed in by the caller is sent in both channel positions here.
    @Override
    public Flowable<CommonInfo> register(String umeng, String check_number,String phone_number, String mNewPass, String device_type, String device_id, String channelName) {
        return telbevelApi.register(channelName,versionName,umeng,check_number,phone_number,mNewPass,device_type,device_id,channelName);
    }

    /**
     * This is the pattern for the rest of the class: channel, then versionName, then the caller's
     * arguments in their given order.
     */
    @Override
    public Flowable<CommonInfo> getCheckNumber(String phone_number) {
        return telbevelApi.getCheckNumber(channel,versionName,phone_number);
    }

    /**
     * deviceToken is sent before the phone number and password, matching the interface order.
     */
    @Override
    public Flowable<LoginBean> login(String deviceToken,String phone_number, String pass_number) {
        return telbevelApi.login(channel,versionName,deviceToken,phone_number,pass_number);
    }

    @Override
    public Flowable<QuanziListBean> getQuanziList(String circle_id,String start, String limit) {
        return telbevelApi.getQuanziList(channel,versionName,circle_id,start,limit);
    }

    @Override
    public Flowable<QuanziDetailBean> getQuanziDetail(String post_id) {
        return telbevelApi.getQuanziDetail(channel,versionName,post_id);
    }

    @Override
    public Flowable<YuanfenBean> getShaixuanList(String id, String home, String start, String limit, String tag) {
        return telbevelApi.getShaixuanList(channel,versionName,id,home,start,limit,tag);
    }

    /**
     * No channel or version prefix is sent for this call.
     */
    @Override
    public Flowable<ShaixuanTagBean> getShaixuanTag() {
        return telbevelApi.getShaixuanTag();
    }

    @Override
    public Flowable<MyBean> getPersonInfo(String id) {
        return telbevelApi.getPersonInfo(channel,versionName,id);
    }

    @Override
    public Flowable<BaseInfo> modifyEducation(String token,String id,String education) {
        return telbevelApi.modifyEducation(channel,versionName,token,id,education);
    }

    @Override
    public Flowable<BaseInfo> modifyMarriage(String token,String id,String marriage) {
        return telbevelApi.modifyMarriage(channel,versionName,token,id,marriage);
    }

    @Override
    public Flowable<YuanfenBean> matchUser(String token,String home,String id) {
        return telbevelApi.matchUser(channel,versionName,token,home,id);
    }

    @Override
    public Flowable<BaseInfo> markLove(String token,String from_id,String to_id,String like_state) {
        return telbevelApi.markLove(channel,versionName,token,from_id,to_id,like_state);
    }

    /**
     * The paging strings start and limit follow token and id unchanged.
     */
    @Override
    public Flowable<ChatListBean> getChatList(String token, String id, String start, String limit) {
        return telbevelApi.getChatList(channel,versionName,token,id,start,limit);
    }

    /**
     * The ten caller strings follow channel and version in unchanged order, so a caller's mistake
     * in position passes through silently.
     */
    @Override
    public Flowable<BaseInfo> firstLoginInfo(String province,String city,String token,String id,String height, String weight,String birthday, String nick_name,String sex, String avatar) {
        return telbevelApi.firstLoginInfo(channel, versionName,province,city,token,id,height,weight,birthday,nick_name,sex,avatar);
    }

    @Override
    public Flowable<BaseInfo> uploadAvatar(String user_id, String token, String image) {
        return telbevelApi.uploadAvatar(channel, versionName,user_id,token,image);
    }

    @Override
    public Flowable<LikesBean> getLikes(String token, String id, String start, String limit) {
        return telbevelApi.getLikes(channel, versionName,token,id,start,limit);
    }

    /**
     * Forwards to TelbevelApi.modifyIncome; the method name differs, but the arguments map one to
     * one.
     */
    @Override
    public Flowable<BaseInfo> modifyIncomesInfo(String token, String id, String income) {
        return telbevelApi.modifyIncome(channel, versionName,token,id,income);
    }

    @Override
    public Flowable<BaseInfo> modifyHeight(String token, String id, String height) {
        return telbevelApi.modifyHeight(channel, versionName,token,id,height);
    }

    @Override
    public Flowable<BaseInfo> modifyWeight(String token, String id, String weight) {
        return telbevelApi.modifyWeight(channel, versionName,token,id,weight);
    }

    @Override
    public Flowable<BaseInfo> modifyBirthday(String token, String id, String birthday) {
        return telbevelApi.modifyBirthday(channel, versionName,token,id,birthday);
    }

    @Override
    public Flowable<BaseInfo> modifyCity(String token, String id, String province,String city) {
        return telbevelApi.modifycity(channel, versionName,token,id,province,city);
    }

    @Override
    public Flowable<BaseInfo> modifyAvatar(String token, String id, String avatar) {
        return telbevelApi.modifyAvatar(channel, versionName,token,id,avatar);
    }

    @Override
    public Flowable<BaseInfo> modifyHobby(String token, String id, String interests) {
        return telbevelApi.modifyInterests(channel, versionName,token,id,interests);
    }

    /**
     * Sends the industry value through TelbevelApi.modifyindustry as the last argument.
     */
    @Override
    public Flowable<BaseInfo> modifyHangye(String token, String id, String industry) {
        return telbevelApi.modifyindustry(channel, versionName,token,id,industry);
    }

    /**
     * Maps modifyHJob to TelbevelApi.modifyJob, with job last.
     */
    @Override
    public Flowable<BaseInfo> modifyHJob(String token, String id, String job) {
        return telbevelApi.modifyJob(channel, versionName,token,id,job);
    }

    /**
     * The multipart pieces pass through as the caller built them, after the two plain String
     * prefixes.
     */
    @Override
    public Flowable<BaseInfo> uploadFirstAvatar(RequestBody rtoken, RequestBody rid, MultipartBody.Part body) {
        return telbevelApi.uploadFirstAvatar(channel,versionName,rtoken,rid,body);
    }

    /**
     * After the prefix the order is token, id, start, limit, session_id.
     */
    @Override
    public Flowable<ChatDetailBean> getChatContent(String token, String id, String start, String limit, String session_id) {
        return telbevelApi.getChatContent(channel, versionName,token,id,start,limit,session_id);
    }

    @Override
    public Flowable<BaseInfo> sendMessage(String token, String from_id, String to_id, String content, String content_length,String type) {
        return telbevelApi.sendMessage(channel, versionName,token,from_id,to_id,content,content_length,type);
    }

    @Override
    public Flowable<MemberActvieBean> getMemberActiveList(String circle_id, String limit) {
        return telbevelApi.getMemberActiveList(channel, versionName,circle_id,limit);
    }

    /**
     * The three path strings are appended last, after user_id.
     */
    @Override
    public Flowable<BaseInfo> createPost(String token, String circle_id, String title, String content, String user_id, String path1, String path2, String path3) {
        return telbevelApi.createPost(channel, versionName,token,circle_id,title,content,user_id,path1,path2,path3);
    }

    /**
     * Only post_id and limit follow the prefix, and no token is sent.
     */
    @Override
    public Flowable<QuanziCommentBean> getCommentList(String post_id, String limit) {
        return telbevelApi.getCommentList(channel, versionName,post_id,limit);
    }

    @Override
    public Flowable<ChatDetailBean> getChatDetail2(String token, String id, String start, String limit, String to_id) {
        return telbevelApi.getChatDetail2(channel, versionName,token,id,start,limit,to_id);
    }

    @Override
    public Flowable<BaseInfo> comment(String token, String post_id, String id, String content, String comment_id) {
        return telbevelApi.comment(channel, versionName,token,post_id,id,content,comment_id);
    }

    @Override
    public Flowable<BaseInfo> modifyInterests(String token, String id, String interests) {
        return telbevelApi.modifyInterests(channel, versionName,token,id,interests);
    }

    @Override
    public Flowable<BaseInfo>checkPassword(String mPhone,String mNewPass,String check_number){
        return telbevelApi.checkPassword(channel, versionName,mPhone,mNewPass,check_number);
    }

    @Override
    public Flowable<BaseInfo>modifyNickname(String token, String id, String nick_name){
        return telbevelApi.modifyNickname(channel, versionName,token,id,nick_name);
    }

    @Override
    public Flowable<BaseInfo>modifySignature(String token, String user_id, String signature){
        return telbevelApi.modifySignature(channel, versionName,token,user_id,signature);
    }

    /**
     * The five arguments are forwarded in the order received, after channel and version.
     */
    @Override
    public Flowable<WeixinBean>weixinzhifu(String udi, String token, String total_fee, String prod_id, String ip){
        return telbevelApi.weixinzhifu(channel, versionName,udi,token,total_fee,prod_id,ip);
    }

    /**
     * Like getShaixuanTag, this call is sent with no prefix and no arguments.
     */
    @Override
    public Flowable<ProductPrice>getZhifudialogMoney(){
        return telbevelApi.getZhifudialogMoney();
    }

}
