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
    public Flowable<CommonInfo> register(String umeng, String check_number,String phone_number, String mNewPass, String device_type, String deviceToken, String channelName) {
        return telbevelApi.register(channelName,versionName,umeng,check_number,phone_number,mNewPass,device_type,deviceToken,channelName);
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
    public Flowable<YuanfenBean> getShaixuanList(String token, String home, String start, String limit, String ailments) {
        return telbevelApi.getShaixuanList(channel,versionName,token,home,start,limit,ailments);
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
    public Flowable<BaseInfo> firstLoginInfo(String province,String city,String requestBody,String body1,String requestBody1, String body2,String requestBody2, String body3,String requestBody3, String body) {
        return telbevelApi.firstLoginInfo(channel, versionName,province,city,requestBody,body1,requestBody1,body2,requestBody2,body3,requestBody3,body);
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
    public Flowable<BaseInfo> modifyIncomesInfo(String user_id, String token, String income) {
        return telbevelApi.modifyIncome(channel, versionName,user_id,token,income);
    }

    @Override
    public Flowable<BaseInfo> modifyHeight(String user_id, String token, String height) {
        return telbevelApi.modifyHeight(channel, versionName,user_id,token,height);
    }

    @Override
    public Flowable<BaseInfo> modifyWeight(String user_id, String token, String weight) {
        return telbevelApi.modifyWeight(channel, versionName,user_id,token,weight);
    }

    @Override
    public Flowable<BaseInfo> modifyBirthday(String user_id, String token, String weight) {
        return telbevelApi.modifyBirthday(channel, versionName,user_id,token,weight);
    }

    @Override
    public Flowable<BaseInfo> modifyCity(String user_id, String city, String token,String city_id) {
        return telbevelApi.modifycity(channel, versionName,user_id,city,token,city_id);
    }

    @Override
    public Flowable<BaseInfo> modifyAvatar(String user_id, String token, String file) {
        return telbevelApi.modifyAvatar(channel, versionName,user_id,token,file);
    }

    @Override
    public Flowable<BaseInfo> modifyHobby(String user_id, String token, String idArr) {
        return telbevelApi.modifyInterests(channel, versionName,user_id,token,idArr);
    }

    /**
     * Sends the cycle value through TelbevelApi.modifyindustry as the last argument.
     */
    @Override
    public Flowable<BaseInfo> modifyHangye(String user_id, String token, String cycle) {
        return telbevelApi.modifyindustry(channel, versionName,user_id,token,cycle);
    }

    /**
     * Maps modifyHJob to TelbevelApi.modifyJob, with job_id last.
     */
    @Override
    public Flowable<BaseInfo> modifyHJob(String user_id, String token, String job_id) {
        return telbevelApi.modifyJob(channel, versionName,user_id,token,job_id);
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
     * After the prefix the order is user_id, to_user_id, token, start, limit.
     */
    @Override
    public Flowable<ChatDetailBean> getChatContent(String user_id, String to_user_id, String token, String start, String limit) {
        return telbevelApi.getChatContent(channel, versionName,user_id,to_user_id,token,start,limit);
    }

    @Override
    public Flowable<BaseInfo> sendMessage(String token, String from_id, String to_id, String content, String content_length,String type) {
        return telbevelApi.sendMessage(channel, versionName,token,from_id,to_id,content,content_length,type);
    }

    /**
     * limit comes before user_id here, the reverse of the order in most other calls.
     */
    @Override
    public Flowable<MemberActvieBean> getMemberActiveList(String limit, String user_id) {
        return telbevelApi.getMemberActiveList(channel, versionName,limit,user_id);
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

    /**
     * The order differs from getChatContent: to_user_id, token, user_id, start, limit.
     */
    @Override
    public Flowable<ChatDetailBean> getChatDetail2(String to_user_id, String token, String user_id, String start, String limit) {
        return telbevelApi.getChatDetail2(channel, versionName,to_user_id,token,user_id,start,limit);
    }

    /**
     * uid and from_user_id are separate arguments sent in that order, with the token last.
     */
    @Override
    public Flowable<BaseInfo> comment(String uid, String post_id, String content, String from_user_id, String token) {
        return telbevelApi.comment(channel, versionName,uid,post_id,content,from_user_id,token);
    }

    @Override
    public Flowable<BaseInfo> modifyInterests(String user_id, String token, String id_arr) {
        return telbevelApi.modifyInterests(channel, versionName,user_id,token,id_arr);
    }

    @Override
    public Flowable<BaseInfo>checkPassword(String mPhone,String mNewPass,String key){
        return telbevelApi.checkPassword(channel, versionName,mPhone,mNewPass,key);
    }

    @Override
    public Flowable<BaseInfo>modifyNickname(String user_id, String token, String name){
        return telbevelApi.modifyNickname(channel, versionName,user_id,token,name);
    }

    /**
     * Here the token comes before user_id, unlike modifyNickname.
     */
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
