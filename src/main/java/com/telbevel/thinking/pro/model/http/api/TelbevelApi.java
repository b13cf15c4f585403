/*
 * The server's calls, as Retrofit builds them: every route is POST "user?m=<name>" on HOST, with
 * form fields named after the values the screens send (the user's own id travels as "id", the
 * profile values under their JSON keys). RetrofitHelper puts channel and version first on most of
 * them; getShaixuanTag and getZhifudialogMoney carry no fields, so they are sent as a bare POST.
 */
package com.telbevel.thinking.pro.model.http.api;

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
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 服务器接口
 */
public interface TelbevelApi {

    String HOST = "http://203.0.113.10/";

    // 注册: both channel slots carry the same value
    @FormUrlEncoded
    @POST("user?m=register")
    Flowable<CommonInfo> register(@Field("channel") String channel, @Field("version") String version,
                                  @Field("device_token") String device_token, @Field("check_number") String check_number,
                                  @Field("phone_number") String phone_number, @Field("pass_number") String pass_number,
                                  @Field("device") String device, @Field("device_id") String device_id,
                                  @Field("channel") String channelName);

    // 验证码
    @FormUrlEncoded
    @POST("user?m=getCheckNumber")
    Flowable<CommonInfo> getCheckNumber(@Field("channel") String channel, @Field("version") String version,
                                        @Field("phone_number") String phone_number);

    // 登录
    @FormUrlEncoded
    @POST("user?m=login")
    Flowable<LoginBean> login(@Field("channel") String channel, @Field("version") String version,
                              @Field("device_token") String device_token, @Field("phone_number") String phone_number,
                              @Field("pass_number") String pass_number);

    // 圈子帖子列表, circle_id "0" = all circles
    @FormUrlEncoded
    @POST("user?m=getQuanziList")
    Flowable<QuanziListBean> getQuanziList(@Field("channel") String channel, @Field("version") String version,
                                           @Field("circle_id") String circle_id, @Field("start") String start,
                                           @Field("limit") String limit);

    /**
     * Like most calls here, every value is a String, so a numeric post id such as 42 is passed as
     * "42". Retrofit form-encodes each name=value pair into the POST body. No token is sent, so
     * nothing in this request says who is asking.
     */
    @FormUrlEncoded
    @POST("user?m=getQuanziDetail")
    Flowable<QuanziDetailBean> getQuanziDetail(@Field("channel") String channel, @Field("version") String version,
                                               @Field("post_id") String post_id);

    // 筛选: the screen sends its user id (no token), the city and the chosen tag ("0" = all)
    @FormUrlEncoded
    @POST("user?m=getShaixuanList")
    Flowable<YuanfenBean> getShaixuanList(@Field("channel") String channel, @Field("version") String version,
                                          @Field("id") String id, @Field("city") String city,
                                          @Field("start") String start, @Field("limit") String limit,
                                          @Field("tag") String tag);

    @POST("user?m=getShaixuanTag")
    Flowable<ShaixuanTagBean> getShaixuanTag();

    /**
     * Through Retrofit's RxJava 2 adapter, the request goes out only once the Flowable is
     * subscribed; it emits the one parsed body and completes. Network or HTTP errors arrive
     * through onError, but success false comes as a normal item that the caller must check.
     */
    @FormUrlEncoded
    @POST("user?m=getPersonInfo")
    Flowable<MyBean> getPersonInfo(@Field("channel") String channel, @Field("version") String version,
                                   @Field("id") String id);

    /**
     * The modify calls share one shape: channel, version, token, id, then the new value. They
     * answer only BaseInfo, so the stored profile is seen again only by calling getPersonInfo or
     * by the caller keeping the new value itself.
     */
    @FormUrlEncoded
    @POST("user?m=modifyEducation")
    Flowable<BaseInfo> modifyEducation(@Field("channel") String channel, @Field("version") String version,
                                       @Field("token") String token, @Field("id") String id,
                                       @Field("education") String education);

    @FormUrlEncoded
    @POST("user?m=modifyMarriage")
    Flowable<BaseInfo> modifyMarriage(@Field("channel") String channel, @Field("version") String version,
                                      @Field("token") String token, @Field("id") String id,
                                      @Field("marital_status") String marital_status);

    // 缘分: members of the city, for the user id
    @FormUrlEncoded
    @POST("user?m=matchUser")
    Flowable<YuanfenBean> matchUser(@Field("channel") String channel, @Field("version") String version,
                                    @Field("token") String token, @Field("city") String city,
                                    @Field("id") String id);

    // like_state "0" = like, "1" = dislike
    @FormUrlEncoded
    @POST("user?m=markLove")
    Flowable<BaseInfo> markLove(@Field("channel") String channel, @Field("version") String version,
                                @Field("token") String token, @Field("from_id") String from_id,
                                @Field("to_id") String to_id, @Field("like_state") String like_state);

    /**
     * start and limit travel as text, and the interface supplies no defaults, so every caller must
     * pass both. The token and id pair is the same one the modify calls send.
     */
    @FormUrlEncoded
    @POST("user?m=getChatList")
    Flowable<ChatListBean> getChatList(@Field("channel") String channel, @Field("version") String version,
                                       @Field("token") String token, @Field("id") String id,
                                       @Field("start") String start, @Field("limit") String limit);

    // 填写资料 (first profile), in the order TianxieAct sends the values
    @FormUrlEncoded
    @POST("user?m=firstLoginInfo")
    Flowable<BaseInfo> firstLoginInfo(@Field("channel") String channel, @Field("version") String version,
                                      @Field("province") String province, @Field("city") String city,
                                      @Field("token") String token, @Field("id") String id,
                                      @Field("height") String height, @Field("weight") String weight,
                                      @Field("birthday") String birthday, @Field("nick_name") String nick_name,
                                      @Field("sex") String sex, @Field("avatar") String avatar);

    /**
     * Unlike the modify calls, id comes before token here. All five parameters are Strings, so the
     * compiler cannot catch swapped arguments. On the wire, fields are matched by name, so only
     * the Java argument order matters.
     */
    @FormUrlEncoded
    @POST("user?m=uploadAvatar")
    Flowable<BaseInfo> uploadAvatar(@Field("channel") String channel, @Field("version") String version,
                                    @Field("id") String id, @Field("token") String token,
                                    @Field("avatar") String avatar);

    /**
     * The LikesBean answered here is the one imported from the bean package. It is a different
     * class from MyBean's nested LikesBean, which is the one handed to LikeAct in a Bundle.
     */
    @FormUrlEncoded
    @POST("user?m=getLikes")
    Flowable<LikesBean> getLikes(@Field("channel") String channel, @Field("version") String version,
                                 @Field("token") String token, @Field("id") String id,
                                 @Field("start") String start, @Field("limit") String limit);

    /**
     * income is sent as free text, just as MyBean holds it as a String.
     */
    @FormUrlEncoded
    @POST("user?m=modifyIncome")
    Flowable<BaseInfo> modifyIncome(@Field("channel") String channel, @Field("version") String version,
                                    @Field("token") String token, @Field("id") String id,
                                    @Field("income") String income);

    /**
     * MyBean holds height as an int, but it travels as text here, so a caller turns 170 into "170"
     * before the call.
     */
    @FormUrlEncoded
    @POST("user?m=modifyHeight")
    Flowable<BaseInfo> modifyHeight(@Field("channel") String channel, @Field("version") String version,
                                    @Field("token") String token, @Field("id") String id,
                                    @Field("height") String height);

    /**
     * Needs the same conversion as height: an int weight such as 60 is sent as "60".
     */
    @FormUrlEncoded
    @POST("user?m=modifyWeight")
    Flowable<BaseInfo> modifyWeight(@Field("channel") String channel, @Field("version") String version,
                                    @Field("token") String token, @Field("id") String id,
                                    @Field("weight") String weight);

    /**
     * The interface passes birthday through as given and checks no format, so whatever text the
     * caller builds is what the server receives.
     */
    @FormUrlEncoded
    @POST("user?m=modifyBirthday")
    Flowable<BaseInfo> modifyBirthday(@Field("channel") String channel, @Field("version") String version,
                                      @Field("token") String token, @Field("id") String id,
                                      @Field("birthday") String birthday);

    // 家乡: province and city names
    @FormUrlEncoded
    @POST("user?m=modifycity")
    Flowable<BaseInfo> modifycity(@Field("channel") String channel, @Field("version") String version,
                                  @Field("token") String token, @Field("id") String id,
                                  @Field("province") String province, @Field("city") String city);

    // avatar: the path uploadFile answered
    @FormUrlEncoded
    @POST("user?m=modifyAvatar")
    Flowable<BaseInfo> modifyAvatar(@Field("channel") String channel, @Field("version") String version,
                                    @Field("token") String token, @Field("id") String id,
                                    @Field("avatar") String avatar);

    /**
     * The route text is sent exactly as written, letter case included. A differently cased route
     * would be a different query value.
     */
    @FormUrlEncoded
    @POST("user?m=modifyindustry")
    Flowable<BaseInfo> modifyindustry(@Field("channel") String channel, @Field("version") String version,
                                      @Field("token") String token, @Field("id") String id,
                                      @Field("industry") String industry);

    /**
     * Like the other modify calls, the answer carries no profile data. A success of false, with
     * failDesc set, is the only sign that the job was not stored.
     */
    @FormUrlEncoded
    @POST("user?m=modifyJob")
    Flowable<BaseInfo> modifyJob(@Field("channel") String channel, @Field("version") String version,
                                 @Field("token") String token, @Field("id") String id,
                                 @Field("job") String job);

    // the avatar file as a multipart part, token and id as parts beside it
    @Multipart
    @POST("user?m=uploadFirstAvatar")
    Flowable<BaseInfo> uploadFirstAvatar(@Part("channel") String channel, @Part("version") String version,
                                         @Part("token") RequestBody token, @Part("id") RequestBody id,
                                         @Part MultipartBody.Part file);

    // messages of one chat session, newest first
    @FormUrlEncoded
    @POST("user?m=getChatContent")
    Flowable<ChatDetailBean> getChatContent(@Field("channel") String channel, @Field("version") String version,
                                            @Field("token") String token, @Field("id") String id,
                                            @Field("start") String start, @Field("limit") String limit,
                                            @Field("session_id") String session_id);

    // type: chat, sound or image; content_length: seconds of a sound
    @FormUrlEncoded
    @POST("user?m=sendMessage")
    Flowable<BaseInfo> sendMessage(@Field("channel") String channel, @Field("version") String version,
                                   @Field("token") String token, @Field("from_id") String from_id,
                                   @Field("to_id") String to_id, @Field("content") String content,
                                   @Field("content_length") String content_length, @Field("type") String type);

    /**
     * Sends only circle_id and limit, with no start or token, so this call has no paging of its
     * own. The counts and avatars come back together in a MemberActvieBean.
     */
    @FormUrlEncoded
    @POST("user?m=getMemberActiveList")
    Flowable<MemberActvieBean> getMemberActiveList(@Field("channel") String channel, @Field("version") String version,
                                                   @Field("circle_id") String circle_id, @Field("limit") String limit);

    // content: JSON array of text blocks and image paths, alternating
    @FormUrlEncoded
    @POST("user?m=createPost")
    Flowable<BaseInfo> createPost(@Field("channel") String channel, @Field("version") String version,
                                  @Field("token") String token, @Field("circle_id") String circle_id,
                                  @Field("title") String title, @Field("content") String content,
                                  @Field("id") String id, @Field("photo1") String photo1,
                                  @Field("photo2") String photo2, @Field("photo3") String photo3);

    /**
     * Takes a limit but no start, unlike getQuanziList or getChatList. Replies come nested inside
     * each comment of the QuanziCommentBean rather than as separate entries.
     */
    @FormUrlEncoded
    @POST("user?m=getCommentList")
    Flowable<QuanziCommentBean> getCommentList(@Field("channel") String channel, @Field("version") String version,
                                               @Field("post_id") String post_id, @Field("limit") String limit);

    // messages with one member (to_id), newest first
    @FormUrlEncoded
    @POST("user?m=getChatDetail2")
    Flowable<ChatDetailBean> getChatDetail2(@Field("channel") String channel, @Field("version") String version,
                                            @Field("token") String token, @Field("id") String id,
                                            @Field("start") String start, @Field("limit") String limit,
                                            @Field("to_id") String to_id);

    // comment_id "0" = a comment on the post, else the comment answered
    @FormUrlEncoded
    @POST("user?m=comment")
    Flowable<BaseInfo> comment(@Field("channel") String channel, @Field("version") String version,
                               @Field("token") String token, @Field("post_id") String post_id,
                               @Field("id") String id, @Field("content") String content,
                               @Field("comment_id") String comment_id);

    // interests: a JSON array of labels
    @FormUrlEncoded
    @POST("user?m=modifyInterests")
    Flowable<BaseInfo> modifyInterests(@Field("channel") String channel, @Field("version") String version,
                                       @Field("token") String token, @Field("id") String id,
                                       @Field("interests") String interests);

    // 重置密码: pass_number is the MD5 of the new password
    @FormUrlEncoded
    @POST("user?m=checkPassword")
    Flowable<BaseInfo> checkPassword(@Field("channel") String channel, @Field("version") String version,
                                     @Field("phone_number") String phone_number, @Field("pass_number") String pass_number,
                                     @Field("check_number") String check_number);

    /**
     * Only success and failDesc come back, so a caller that shows the nickname elsewhere must keep
     * the new nick_name itself.
     */
    @FormUrlEncoded
    @POST("user?m=modifyNickname")
    Flowable<BaseInfo> modifyNickname(@Field("channel") String channel, @Field("version") String version,
                                      @Field("token") String token, @Field("id") String id,
                                      @Field("nick_name") String nick_name);

    /**
     * signature is free text. Retrofit form-encodes it, so spaces, ampersands and non-ASCII
     * characters arrive as typed instead of splitting the body.
     */
    @FormUrlEncoded
    @POST("user?m=modifySignature")
    Flowable<BaseInfo> modifySignature(@Field("channel") String channel, @Field("version") String version,
                                       @Field("token") String token, @Field("id") String id,
                                       @Field("signature") String signature);

    // 微信支付 order: type session, month or year; session_id only for "session"
    @FormUrlEncoded
    @POST("user?m=weixinzhifu")
    Flowable<WeixinBean> weixinzhifu(@Field("channel") String channel, @Field("version") String version,
                                     @Field("token") String token, @Field("id") String id,
                                     @Field("type") String type, @Field("session_id") String session_id,
                                     @Field("ip") String ip);

    /**
     * Like getShaixuanTag, this is a bare POST with no body fields. Its answer type, ProductPrice,
     * comes from the bean package.
     */
    @POST("user?m=getZhifudialogMoney")
    Flowable<ProductPrice> getZhifudialogMoney();
}
