/*
 * Shows a one-to-one chat history in a RecyclerView and lets the user send text, recorded voice
 * and photos. History is loaded through the presenter either by session id or by the other user's
 * id, and each page arrives in showMessageDetail, which maps server rows to item types and
 * appends, prepends or replaces adapter rows. Outgoing messages are added to the list at once.
 * Voice and image files are first uploaded as multipart posts, and the returned URL is then sent
 * as the message content. Tapping a locked row fetches prices, shows a payment dialog and starts a
 * WeChat SDK payment. A WeixinPaySuccessEvent then reloads the first page in replace mode, while a
 * ShowDiloagEvent pulls the newest message.
 */
package com.telbevel.thinking.pro.ui.act;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbevel.thinking.pro.model.event.ShowDiloagEvent;
import com.telbevel.thinking.pro.Constants;
import com.telbevel.thinking.pro.IpGetUtil;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.bean.ProductPrice;
import com.telbevel.thinking.pro.bean.WeixinBean;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.ChatDetailBean;
import com.telbevel.thinking.pro.model.bean.PushBean;
import com.telbevel.thinking.pro.model.bean.UploadAvatarBean;
import com.telbevel.thinking.pro.record.AudioRecorderButton;
import com.telbevel.thinking.pro.record.MediaManager;
import com.telbevel.thinking.pro.ui.contract.ChatDetailContract;
import com.telbevel.thinking.pro.ui.presenter.ChatContentPresenter;
import com.telbevel.thinking.pro.utils.ActivityUtils;
import com.telbevel.thinking.pro.utils.LogUtils;
import com.telbevel.thinking.pro.utils.MyUtils;
import com.telbevel.thinking.pro.utils.RxPhotoTool;
import com.telbevel.thinking.pro.utils.SizeUtils;
import com.telbevel.thinking.pro.utils.StringUtils;
import com.telbevel.thinking.pro.utils.TimeUtils;
import com.telbevel.thinking.pro.utils.ToastUtils;
import com.telbevel.thinking.pro.utils.UriToPathUtil;
import com.telbevel.thinking.pro.widget.RxDialogChooseImage;
import com.telbevel.thinking.pro.wxapi.WeixinPaySuccessEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The view side of ChatDetailContract: the presenter pushes history pages, send results, prices
 * and payment orders back through the show* callbacks. Two root layouts, each with its own input
 * bar and recorder, are switched by row count.
 */
public class ChatDetailAct extends BaseActivity<ChatContentPresenter> implements ChatDetailContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.msg2)
    TextView msg2;
    @BindView(R.id.title_left_image)
    ImageView title_left_image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    public ImageView img1;
    @BindView(R.id.img2)
    public ImageView img2;
    @BindView(R.id.root)
    public LinearLayout rLayout;
    @BindView(R.id.root2)
    public LinearLayout rLayout2;
    /**
     * 录音按钮界面
     */
    @BindView(R.id.audiorecorder)
    AudioRecorderButton mAudioRecorderButton;


    @BindView(R.id.audiorecorder2)
    AudioRecorderButton mAudioRecorderButton2;

    /**
     * Backing list handed to the adapter constructor; showMessageDetail declares a local list with
     * the same name, so rows reach the adapter only through adapter.addData or adapter.getData().
     */
    List<ChatDetailBean.ResultBean> result = new ArrayList<>();
    private ChatDetailAdapter adapter;
    /**
     * 是否点击语音/文字按钮
     */
    boolean isVoice;
    /**
     * Set by weixinSuccess so that the next showMessageDetail replaces all rows instead of
     * appending; it is cleared there once used.
     */
    boolean fromLock;
    /**
     * Keeps the up-fetch listener from issuing a second older-page request; it is cleared only in
     * showMessageDetail's pull-refresh branch, which runs for a successful, non-empty page.
     */
    boolean isPullRefreshing;

    private String from_id;
    /**
     * Recipient of outgoing messages. In fromDetail mode it comes from the intent; otherwise
     * convert fills it as rows bind (sender of types 2 and 7, recipient of type 1), so it follows
     * the last such row bound.
     */
    private String to_id;
    /**
     * 对方头像url
     */
    private String otherAvatar;
    /**
     * 我的头像url
     */
    private String myAvatar;

    /**
     * The other user's id from the "id" extra, used as the key for getChatDetail2 when the screen
     * is opened in fromDetail mode.
     */
    private String talkUserId;

    /**
     * 当前页码
     */
    private int currentPage;
    /**
     * Session key from the intent for getChatDetail; it stays null in fromDetail mode, which also
     * makes the per-session unlock option send null.
     */
    private String session_id;
    private String name;

    /**
     * 输入栏父布局
     */
    @BindView(R.id.rl_inputdlg_view)
    public View mInputLayout;

    /**
     * Assigned only in initLayout2, by looking up the second input bar when the short-list layout
     * is shown.
     */
    private View mInputLayout2;

    /**
     * The animation view of the voice row last tapped and its running AnimationDrawable; both are
     * replaced on each new tap so only one row animates.
     */
    private View mAnimView;
    private AnimationDrawable animation;
    private boolean loadMore;
    /**
     * 从聊天详情页面发起的聊天
     */
    private boolean fromDetail;

    /**
     * Server type strings that showMessageDetail maps to adapter item types; onItemClick compares
     * against the same literals.
     */
    private final String type_chat = "chat";
    private final String type_sound = "sound";
    private final String type_lock = "lock";
    private final String type_image = "image";
    /**
     * Folder for compressed photos; each file is named from System.currentTimeMillis() plus
     * ".jpg", so two photos compressed in the same millisecond would share a path.
     */
    String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    /**
     * True while the awaited response is an older page to be prepended. The up-fetch sets it; push
     * and payment events reset it before requesting page 0.
     */
    boolean pullRefresh = false;

    @Override
    protected void setFullScreen() {
        myUtils.setChenjingshi(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_chat_detail;
    }

    @Override
    public void showMessageDetail(ChatDetailBean bean) {
        // Item types: chat 1/2, sound 3/4, image 5/6, where the lower number means from_id equals
        // the current user id. Lock is 7 whatever the sender. Sound and image copy content, the
        // server URL, into filePath so playback and Glide read one field for local and loaded rows
        // alike.
        if (bean.isSuccess() && bean.getResult().size() > 0) {
            if (bean.getResult().size() > 0) {
                List<ChatDetailBean.ResultBean> result = bean.getResult();
                ChatDetailBean.ResultBean resultBean;
                for (int i = 0; i < result.size(); i++) {

                    resultBean = result.get(i);
                    if (type_chat.equals(resultBean.getType())) {
                        if (resultBean.getFrom_id().equals(getuId())) {
                            resultBean.setItemType(1);
                        } else {
                            resultBean.setItemType(2);
                        }
                    } else if (type_sound.equals(resultBean.getType())) {
                        if (resultBean.getFrom_id().equals(getuId())) {
                            resultBean.setItemType(3);
                            resultBean.setFilePath(resultBean.getContent());
                        } else {
                            resultBean.setItemType(4);
                            resultBean.setFilePath(resultBean.getContent());
                        }

                    } else if (type_image.equals(resultBean.getType())) {
                        if (resultBean.getFrom_id().equals(getuId())) {
                            resultBean.setItemType(5);
                            resultBean.setFilePath(resultBean.getContent());
                        } else {
                            resultBean.setItemType(6);
                            resultBean.setFilePath(resultBean.getContent());
                        }
                    } else if (type_lock.equals(resultBean.getType())) {
                        resultBean.setItemType(7);
                    }
                }
                // Reversed in place before insertion. Older pages are prepended at index 0 and
                // other pages go to the end with a scroll to the last index, so rows appear in the
                // opposite of the server's order.
                Collections.reverse(result);
                // Avatars are taken from every successful page; the other user's avatar keeps its
                // earlier value when a page has no others entry.
                myAvatar = bean.getUser().getSelf().getAvatar();

                if (bean.getUser().getOthers() != null) {
                    otherAvatar = bean.getUser().getOthers().getAvatar();
                }

                // Three cases. An older page is prepended without scrolling, so the visible rows
                // stay put. A post-payment reload replaces everything. Any other page is appended
                // and scrolled to the bottom.
                if (pullRefresh) {
                    isPullRefreshing = false;
                    if (bean.getResult().size() != 0){
                        adapter.addData(0, bean.getResult());
                    }
                }else if (!pullRefresh && fromLock) {
                    fromLock = false;
                    // the unlocked history replaces the rows in the adapter that holds the click
                    // and up-fetch listeners
                    adapter.getData().clear();
                    adapter.getData().addAll(bean.getResult());
                    adapter.notifyDataSetChanged();
                    // The scroll is posted 50 ms later so it runs after the RecyclerView has laid
                    // out the replaced rows rather than against the old item count.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rv.smoothScrollToPosition(adapter.getItemCount() - 1);
                        }
                    },50);
                } else {
                    adapter.addData(bean.getResult());
                    rv.smoothScrollToPosition(adapter.getItemCount() - 1);
                }

            }
        } else {
            // Only the "token error" failure leads to the login screen and closes this one; other
            // failures, and a successful page with no rows, leave the list unchanged.
            if ("token error".equals(bean.getFailDesc())) {
                ActivityUtils.startActivity(ChatDetailAct.this, LoginAct.class);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; the two @Subscribe methods below receive
        // push and payment-success events only while the activity lives.
        EventBus.getDefault().register(this);

        // A finished recording is shown at once as an own-voice row with the local file path, then
        // uploaded. The row shows the rounded length but the upload sends the truncated length:
        // 2.6 s shows "3" and sends 2.
        mAudioRecorderButton.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                ChatDetailBean.ResultBean bean = new ChatDetailBean.ResultBean();
                bean.setItemType(3);
                bean.setSend_time(TimeUtils.getNowMills());
                bean.setTo_id(to_id);
                bean.setContent_length("" + Math.round(seconds));
                bean.setFilePath(filePath);
                bean.setType("sound");
                adapter.addData(bean);
                rv.smoothScrollToPosition(adapter.getItemCount() - 1);
                //上传语音文件
                sendVoiceData(new File(filePath), getToken(), getuId(), (int) seconds);
            }
        });
        // The recorder of the short-list input bar; it behaves the same as the first one, so
        // either layout can send voice.
        mAudioRecorderButton2.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                ChatDetailBean.ResultBean bean = new ChatDetailBean.ResultBean();
                bean.setItemType(3);
                bean.setSend_time(TimeUtils.getNowMills());
                bean.setTo_id(to_id);
                bean.setType("sound");
                bean.setContent_length("" + Math.round(seconds));
                bean.setFilePath(filePath);
                adapter.addData(bean);
                rv.smoothScrollToPosition(adapter.getItemCount() - 1);
                //上传语音文件
                sendVoiceData(new File(filePath), getToken(), getuId(), (int) seconds);
            }
        });
    }


    /**
     * Two-step send: a multipart upload with user id and token, then the URL in the parsed
     * UploadAvatarBean result is sent through the presenter as a "sound" message with the seconds
     * as its length.
     */
    public void sendVoiceData(File file, String token, String id, final int second) {

        OkHttpUtils//
                .post()//
                .url("http://203.0.113.10/user?m=uploadFile&type=sound")//
                .addParams("id", id)
                .addParams("token", token)
                .addFile("uploadFile", file.getName(), file)
                .tag(this)//
                .build()//
                .execute(new com.zhy.http.okhttp.callback.Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        String string = response.body().string();

                        UploadAvatarBean uploadAvatarBean = gson.fromJson(string, UploadAvatarBean.class);

                        String url = uploadAvatarBean.getResult();

                        // The message is sent from inside parsing, so null is returned and
                        // onResponse has nothing to do.
                        mPresenter.sendMessage(getToken(), getuId(), to_id, url, second + "", "sound");
                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // A failed upload only shows a toast; the local row added by the recorder
                        // listener stays in the list.
                        ToastUtils.showShort("上传失败");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A push carrying a custom payload fetches only the newest message (offset 0, count 1). With
     * pullRefresh false and fromLock normally false, showMessageDetail appends it and scrolls to
     * the bottom.
     */
    @Subscribe
    public void getDialogEvent(ShowDiloagEvent event) {

        final PushBean pushBean = event.pushBean;
        LogUtils.v(pushBean.toString());
        if (pushBean.getCustom() != null) {
            if (fromDetail) {
                mPresenter.getChatDetail2(getToken(), getuId(), "0", "1", talkUserId);
            } else {
                mPresenter.getChatDetail(getToken(), getuId(), "0", "1", session_id);
            }
            pullRefresh = false;
        }

    }

    /**
     * Both input bars route here. The two voice toggles share isVoice, so the flag reflects
     * whichever bar was toggled last.
     */
    @OnClick({R.id.voice, R.id.send, R.id.img, R.id.voice2, R.id.send2, R.id.img2})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.voice:
                // In the first bar, voice mode hides the text field and both image buttons; the
                // second bar's toggle swaps only its text field.
                if (!isVoice) {
                    mAudioRecorderButton.setVisibility(View.VISIBLE);
                    msg.setVisibility(View.GONE);
                    img1.setVisibility(View.GONE);
                    img2.setVisibility(View.GONE);
                    isVoice = true;
                } else {
                    mAudioRecorderButton.setVisibility(View.GONE);
                    msg.setVisibility(View.VISIBLE);
                    img1.setVisibility(View.VISIBLE);
                    img2.setVisibility(View.VISIBLE);
                    isVoice = false;
                }
                break;
            case R.id.send:
                // Blank text shows an empty-content toast and nothing is sent.
                if (msg.getText().toString() == null || StringUtils.isEmpty(msg.getText().toString())) {
                    Toast.makeText(mContext, "内容为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Outside fromDetail mode, to_id is known only after convert has bound a message
                // row, so a send before that is dropped without feedback.
                if (to_id == null && !fromDetail) break;
                String s = msg.getText().toString();
                // The message is sent and echoed locally as an own-text row before any server
                // reply; showSendInfo reacts only to a token error. The echo has no type set, so
                // tapping it matches no branch of the item click handler.
                mPresenter.sendMessage(getToken(), getuId(), to_id, s, "", "chat");
                //自己发送的消息
                ChatDetailBean.ResultBean bean = new ChatDetailBean.ResultBean();
                bean.setItemType(1);
                bean.setContent(msg.getText().toString());
                bean.setSend_time(TimeUtils.getNowMills());

                bean.setTo_id(to_id);
                adapter.addData(bean);
                msg.setText("");
                rv.smoothScrollToPosition(adapter.getItemCount() - 1);

                break;
            // Both image buttons open the same chooser, which passes through the camera permission
            // check on API 23 and up.
            case R.id.img:
                initDialogChooseImage();
                break;
            case R.id.voice2:

                if (!isVoice) {
                    mAudioRecorderButton2.setVisibility(View.VISIBLE);
                    msg2.setVisibility(View.GONE);
                    isVoice = true;
                } else {
                    mAudioRecorderButton2.setVisibility(View.GONE);
                    msg2.setVisibility(View.VISIBLE);
                    isVoice = false;
                }

                break;
            case R.id.send2:
                if (msg2.getText().toString() == null || StringUtils.isEmpty(msg2.getText().toString())) {
                    Toast.makeText(mContext, "内容为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (to_id == null && !fromDetail) break;
                String s2 = msg2.getText().toString();
                mPresenter.sendMessage(getToken(), getuId(), to_id, s2, "", "chat");

                //自己发送的消息
                ChatDetailBean.ResultBean bean2 = new ChatDetailBean.ResultBean();
                bean2.setItemType(1);
                bean2.setContent(msg2.getText().toString());
                bean2.setSend_time(TimeUtils.getNowMills());
                bean2.setTo_id(to_id);
                adapter.addData(bean2);
                msg2.setText("");
                rv.smoothScrollToPosition(adapter.getItemCount() - 1);
                break;
            case R.id.img2:
                initDialogChooseImage();
                break;

            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The camera result reads RxPhotoTool.imageUriFromCamera, while the gallery result
            // reads the returned Intent. Both compress into targetPath with argument 30, add an
            // own-image row showing the local file, then upload it.
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    String realFilePath = UriToPathUtil.getRealFilePath(this, RxPhotoTool.imageUriFromCamera);
                    String compressImage = MyUtils.compressImage(realFilePath,
                            targetPath + System.currentTimeMillis() + ".jpg", 30);
                    ChatDetailBean.ResultBean bean = new ChatDetailBean.ResultBean();
                    bean.setFilePath(compressImage);
                    bean.setItemType(5);
                    bean.setSend_time(TimeUtils.getNowMills());
                    bean.setType("image");
                    bean.setTo_id(to_id);
                    adapter.addData(bean);
                    rv.smoothScrollToPosition(adapter.getItemCount() - 1);
                    sendImg(compressImage);
                }
                break;

            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    String realFilePath = UriToPathUtil.getRealFilePath(this, uri);
                    String compressImage = MyUtils.compressImage(realFilePath,
                            targetPath + System.currentTimeMillis() + ".jpg", 30);
                    ChatDetailBean.ResultBean bean = new ChatDetailBean.ResultBean();
                    bean.setFilePath(compressImage);
                    bean.setItemType(5);
                    bean.setSend_time(TimeUtils.getNowMills());
                    bean.setType("image");
                    bean.setTo_id(to_id);
                    adapter.addData(bean);
                    rv.smoothScrollToPosition(adapter.getItemCount() - 1);
                    sendImg(compressImage);
                }
                break;
            default:
                break;
        }
        // super runs after the local handling, for request codes handled here and for any others.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Same upload-then-send flow as sendVoiceData, but without the sound query parameter, and the
     * URL goes out as an "image" message with an empty length.
     */
    private void sendImg(String path) {

        File file = new File(path);

        OkHttpUtils//
                .post()//
                .url("http://203.0.113.10/user?m=uploadFile")//
                .addParams("id", getuId())
                .addParams("token", getToken())
                .addFile("uploadFile", file.getName(), file)
                .tag(this)//
                .build()//
                .execute(new com.zhy.http.okhttp.callback.Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        String string = response.body().string();

                        UploadAvatarBean uploadAvatarBean = gson.fromJson(string, UploadAvatarBean.class);

                        String url = uploadAvatarBean.getResult();

                        mPresenter.sendMessage(getToken(), getuId(), to_id, url, "", "image");

                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtils.showShort("上传失败");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {

                    }
                });
    }

    private void initDialogChooseImage() {

        // Below API 23 permissions are granted at install, so the chooser opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
            dialogChooseImage.show();
        }
    }

    // the camera granted at the request: go on to the chooser that asked for it
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1024 is the request code used by checkAndRequestPermission. A denial or an empty result
        // leaves the chooser closed until the next tap.
        if (requestCode == 1024 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkAndRequestPermission();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {

        List<String> lackedPermission = new ArrayList<String>();
        // Only CAMERA is checked; the list form lets the missing permissions be passed to
        // requestPermissions as one array.
        if (!(checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.CAMERA);
        }
        if (lackedPermission.size() == 0) {
            RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
            dialogChooseImage.show();

        } else {

            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }


    /**
     * Maps each item type to its row layout and binds avatars, times and content. Binding also
     * updates to_id, so the adapter writes activity state.
     */
    private class ChatDetailAdapter extends BaseMultiItemQuickAdapter<ChatDetailBean.ResultBean, BaseViewHolder> {
        private final int mMaxItemWidhth;
        private final int mMinItemWidhth;


        public ChatDetailAdapter(List<ChatDetailBean.ResultBean> data) {
            super(data);
            addItemType(1, R.layout.msg_send);
            addItemType(2, R.layout.msg_receive);
            addItemType(4, R.layout.voice_receive);

            addItemType(3, R.layout.voice_send);
            addItemType(5, R.layout.img_send);
            addItemType(6, R.layout.img_receive);
            addItemType(7, R.layout.msg_lock);
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            // Voice bubble width bounds: on a 1080 px wide screen, the maximum is 756 px and the
            // minimum is 162 px.
            mMaxItemWidhth = (int) (outMetrics.widthPixels * 0.7f);
            mMinItemWidhth = (int) (outMetrics.widthPixels * 0.15f);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChatDetailBean.ResultBean item) {

            if (item.getItemType() == 2) {//对方
                String content = item.getContent();
                // Binding a received row sets to_id to that row's sender, which is how replies
                // find their recipient in session mode.
                to_id = item.getFrom_id();
                helper.setText(R.id.receive_content, content);

                helper.setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(item.getSend_time()));

                Glide.with(ChatDetailAct.this).
                        load(otherAvatar)
                        .into((ImageView) helper.getView(R.id.receive_avatar));
            } else if (item.getItemType() == 1) {//自己的消息
                String content = item.getContent();
                to_id = item.getTo_id();
                helper.setText(R.id.send_content, content);
                helper.setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(item.getSend_time()));
                Glide.with(ChatDetailAct.this).
                        load(myAvatar)
                        .into((ImageView) helper.getView(R.id.send_avatar));

            } else if (item.getItemType() == 3) {//自己的语音
                helper.setText(R.id.id_recorder_time, item.getContent_length());
                helper.setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(item.getSend_time()));
                Glide.with(ChatDetailAct.this).
                        load(myAvatar)
                        .into((ImageView) helper.getView(R.id.send_avatar));


                View length = helper.getView(R.id.id_recorder_length);
                ViewGroup.LayoutParams lParams1 = length.getLayoutParams();
                // Width grows linearly from the minimum by max/60 per second. On 1080 px, a 10 s
                // clip gives 162 + 756/60 × 10 = 288 px and 60 s gives 918 px. content_length must
                // parse as an int or parseInt throws.
                lParams1.width = (int) (mMinItemWidhth + (mMaxItemWidhth / 60f * Integer.parseInt(item
                        .getContent_length
                                ())));
            } else if (item.getItemType() == 4) {//对方语音

                helper.setText(R.id.id_recorder_time, item.getContent_length() + "");
                helper.setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(item.getSend_time()));
                Glide.with(ChatDetailAct.this).
                        load(otherAvatar)
                        .into((ImageView) helper.getView(R.id.receive_avatar));

                View length = helper.getView(R.id.id_recorder_length);
                ViewGroup.LayoutParams lParams2 = length.getLayoutParams();
                lParams2.width = (int) (mMinItemWidhth + (mMaxItemWidhth / 60f * Integer.parseInt(item
                        .getContent_length
                                ())));
            } else if (item.getItemType() == 5) {//自己图片
                helper.setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(item.getSend_time()));
                Glide.with(ChatDetailAct.this).
                        load(myAvatar)
                        .into((ImageView) helper.getView(R.id.send_avatar));

                // filePath is a local path for a photo just sent and the server URL for rows
                // loaded from history; Glide loads either one.
                Glide.with(ChatDetailAct.this).
                        load(item.getFilePath())
                        .into((ImageView) helper.getView(R.id.send_content));

            } else if (item.getItemType() == 6) {//对方图片
                helper.setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(item.getSend_time()));
                Glide.with(ChatDetailAct.this).
                        load(otherAvatar)
                        .into((ImageView) helper.getView(R.id.receive_avatar));

                Glide.with(ChatDetailAct.this).
                        load(item.getFilePath())
                        .into((ImageView) helper.getView(R.id.receive_content));


            } else if (item.getItemType() == 7) {//解锁消息(对方发送的)
                // Lock rows reuse the received-message view ids and also set to_id from their
                // sender.
                String content = item.getContent();
                to_id = item.getFrom_id();
                helper.setText(R.id.receive_content, content);

                helper.setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(item.getSend_time()));

                Glide.with(ChatDetailAct.this).
                        load(otherAvatar)
                        .into((ImageView) helper.getView(R.id.receive_avatar));
            }

        }
    }


    @Override
    public void showSendInfo(BaseInfo commonInfo) {
        // Success needs no action because the row was already echoed. Only a "token error" failure
        // redirects to login.
        if (!commonInfo.isSuccess()) {
            if (commonInfo.getFailDesc().equals("token error")) {
                ActivityUtils.startActivity(ChatDetailAct.this, LoginAct.class);
                finish();
            }
        }
    }

    @Override
    public void showWeixinzhifu(WeixinBean commonInfo) {
        // A successful order starts the SDK payment; on failure a retry toast is shown and the
        // price dialog stays open.
        if (commonInfo.isSuccess()) {
            startWeixin(commonInfo);
        } else {
            ToastUtils.showShort("支付失败，请重新尝试");
        }
    }

    @Override
    public void showProductPrice(ProductPrice commonInfo) {
        // The defaults 10, 20 and 200 stay when the server omits a type, and a later entry of the
        // same type overwrites an earlier one. An unsuccessful response shows no dialog.
        if (commonInfo.isSuccess()) {
            final List<ProductPrice.ResultBean> result = commonInfo.getResult();
            String m1 = "10";
            String m2 = "20";
            String m3 = "200";
            for (ProductPrice.ResultBean resultBean : result) {
                if ("session".equals(resultBean.getType())) {
                    m1 = String.valueOf(resultBean.getPrice());
                } else if ("month".equals(resultBean.getType())) {
                    m2 = String.valueOf(resultBean.getPrice());
                } else if ("year".equals(resultBean.getType())) {
                    m3 =String.valueOf(resultBean.getPrice());
                }
            }
            //弹出付款界面
            showZhifuDialog(name, m1, m2, m3);
        }
    }

    /**
     * Keeps the main input bar above the soft keyboard. The listener fires on every layout pass
     * but acts only once the list has 4 or more rows, and it then hides the short-list layout.
     */
    public void initLayout(){

        final int pad = SizeUtils.dp2px(5);
        rLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(adapter == null || adapter.getItemCount() < 4){
                    return;
                }
                rLayout2.setVisibility(View.GONE);
                mInputLayout.setVisibility(View.VISIBLE);
                boolean hasNavigationBar = MyUtils.checkDeviceHasNavigationBar(ChatDetailAct.this);
                Rect r = new Rect();
                rLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = rLayout.getRootView().getHeight();

                // Root view height minus the visible frame bottom. Above 100 px it is treated as
                // an open keyboard. For example, 1920 − 1100 = 820, so with pad 15 the scroll is
                // 835, less the navigation-bar height when one exists.
                int softHeight = screenHeight - r.bottom;


                Log.e("test","screenHeight:"+screenHeight);
                Log.e("test","top:"+r.top);
                Log.e("test","bottom:"+r.bottom);
                Log.e("test", "Size: " + softHeight);

               if(softHeight >100){

                   if (hasNavigationBar) {
                       rLayout.scrollTo(0, pad + softHeight - MyUtils.getDaoHangHeight(ChatDetailAct.this));
                   } else {
                       rLayout.scrollTo(0, pad + softHeight);
                   }

               }else{

                   // Keyboard hidden: both branches scroll by the pad alone.
                   if (hasNavigationBar) {
                       rLayout.scrollTo(0, pad);
                   } else {
                       rLayout.scrollTo(0, pad);
                   }

               }


            }
        });
    }

    /**
     * The same keyboard handling for the short-list layout. Its row-count test is the complement
     * of initLayout's, so 3 rows are handled here, 4 rows there, and only one listener acts for a
     * given count.
     */
    public void initLayout2(){

        final int pad = SizeUtils.dp2px(5);
        //聊天消息数量不足一页情况下，往上顶
        rLayout2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(adapter == null || adapter.getItemCount() >= 4){
                    return;
                }

                mInputLayout.setVisibility(View.GONE);
                rLayout2.setVisibility(View.VISIBLE);
                mInputLayout2 = findViewById(R.id.rl_inputdlg_view2);
                boolean hasNavigationBar = MyUtils.checkDeviceHasNavigationBar(ChatDetailAct.this);
                Rect r = new Rect();
                rLayout2.getWindowVisibleDisplayFrame(r);
                int screenHeight = rLayout2.getRootView().getHeight();

                int softHeight = screenHeight - r.bottom;


                Log.e("test","screenHeight:"+screenHeight);
                Log.e("test","top:"+r.top);
                Log.e("test","bottom:"+r.bottom);
                Log.e("test", "Size: " + softHeight);

                if(softHeight >100){

                    if (hasNavigationBar) {
                        rLayout2.scrollTo(0, pad + softHeight - MyUtils.getDaoHangHeight(ChatDetailAct.this));
                    } else {
                        rLayout2.scrollTo(0, pad + softHeight);
                    }

                }else{

                    if (hasNavigationBar) {
                        rLayout2.scrollTo(0, pad);
                    } else {
                        rLayout2.scrollTo(0, pad);
                    }

                }


            }
        });
    }


    @Override
    protected void initEventAndData() {
        // The layout listeners are added before the adapter exists and return early while it is
        // null.
        initLayout();
        initLayout2();

        title_left_image.setImageResource(R.mipmap.back);
        name = getIntent().getStringExtra("name");

        // The "from" extra chooses the mode: by other user id through getChatDetail2, or by
        // session id through getChatDetail. The same choice is repeated in every reload path.
        fromDetail = getIntent().getBooleanExtra("from", false);
        title.setText(name);
        title_left_image.setImageResource(R.mipmap.back_white);

        title.setTextColor(getResources().getColor(R.color.white));

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);

        title_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // First page: offset 0, 20 rows.
        if (fromDetail) {
            talkUserId = getIntent().getStringExtra("id");
            to_id = talkUserId;
            //有session_id的是点击消息列表进入的，其他情况通过聊天详情页面跳转过来
            mPresenter.getChatDetail2(getToken(), getuId(), "0", "20", talkUserId);
        } else {
            session_id = getIntent().getStringExtra("session_id");
            mPresenter.getChatDetail(getToken(), getuId(), "0", "20", session_id);
        }

        adapter = new ChatDetailAdapter(result);
        // The up-fetch fires when row 1 is bound, that is, once the user scrolls close to the top.
        adapter.setStartUpFetchPosition(1);
        rv.setAdapter(adapter);
        adapter.setUpFetchEnable(true);
        // Older pages use offset currentPage × 20 after incrementing. The first up-fetch asks for
        // offset 20, the second for 40. currentPage is not reset by the page-0 reloads.
        adapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
            @Override
            public void onUpFetch() {
                pullRefresh = true;
                if (!fromDetail) {
                    if (!isPullRefreshing) {
                        isPullRefreshing = true;
                        currentPage++;
                        mPresenter.getChatDetail(getToken(), getuId(), "" + currentPage * 20, "20", session_id);
                    }
                } else {
                    if (!isPullRefreshing) {
                        isPullRefreshing = true;
                        currentPage++;
                        mPresenter.getChatDetail2(getToken(), getuId(), "" + currentPage * 20, "20", talkUserId);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch uses the server type string, so locally echoed text rows, which have no
                // type, do nothing. Sound and image rows created locally set their type and so
                // respond.
                ChatDetailBean.ResultBean bean = (ChatDetailBean.ResultBean) adapter.getData().get
                        (position);
                String type = bean.getType();
                int itemType = bean.getItemType();
                if ("sound".equals(type)) {
                    if (itemType == 4) {

                        // Before new playback, the previous animation view is reset to a static
                        // icon; adj2 or adj is picked by the tapped row's item type.
                        if (mAnimView != null) {
                            mAnimView.setBackgroundResource(R.mipmap.adj2);
                        }
                        MediaManager.playSound(bean.getFilePath(), new MediaPlayer
                                .OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // When playback completes, mAnimView already refers to the tapped
                                // row's view, assigned below, so that row gets its static icon
                                // back.
                                mAnimView.setBackgroundResource(R.mipmap.adj2);
                            }
                        });
                    } else {

                        if (mAnimView != null) {
                            mAnimView.setBackgroundResource(R.mipmap.adj);
                        }

                        MediaManager.playSound(bean.getFilePath(), new MediaPlayer
                                .OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mAnimView.setBackgroundResource(R.mipmap.adj);
                            }
                        });
                    }
                    //play

                    if (animation != null) {
                        // The previous row's animation is stopped before mAnimView moves to the
                        // tapped row.
                        animation.stop();
                    }

                    mAnimView = view.findViewById(R.id.id_recorder_anim);


                    if (itemType == 4) {
                        mAnimView.setBackgroundResource(R.drawable.play_anim2);
                    } else {

                        mAnimView.setBackgroundResource(R.drawable.play_anim);
                    }
                    // The play_anim drawables must be animation drawables, because the background
                    // is cast to AnimationDrawable here.
                    animation = (AnimationDrawable) mAnimView.getBackground();
                    animation.start();

                } else if ("image".equals(type)) {

                    imgMax(bean.getFilePath());

                } else if ("lock".equals(type)) {
                    // A lock row starts the unlock flow: prices arrive in showProductPrice, which
                    // opens the payment dialog.
                    mPresenter.getZhifudialogMoney();
                }
            }
        });
    }


    /**
     * Shows the image at url in a dialog; tapping the enlarged view closes it.
     */
    public void imgMax(String url) {
        View imgEntryView = LayoutInflater.from(this).inflate(R.layout.dialog_photo_entry,
                null);
        // 创建自定义样式dialog
        final android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(mContext).create();
        ImageView img = (ImageView) imgEntryView.findViewById(R.id.large_image);

        Glide.with(this)
                .load(url)
                .into(img);

        dialog.setView(imgEntryView); // 自定义dialog
        dialog.show();
        // 点击大图后关闭弹窗
        imgEntryView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }


    private int getStatusBarHeight(Context context) {
        int result = 0;
        // Reads the platform dimension "status_bar_height"; when the resource is not found the id
        // is 0 and the method returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * Kept as fields so weixinSuccess can dismiss the most recently shown payment dialog.
     */
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    /**
     * Offers three unlock options filled with the given prices. Each tap requests a payment order
     * with the device IP address; only the per-session option passes session_id. The dialog stays
     * open until payment success dismisses it.
     */
    public void showZhifuDialog(String nameS, String money1, String money2, String money3) {
        View view = View.inflate(this, R.layout.zhifu_dialog, null);
        TextView unlock_mounth = (TextView) view.findViewById(R.id.unlock_mounth);
        TextView unlock_year = (TextView) view.findViewById(R.id.unlock_year);
        TextView unlock = (TextView) view.findViewById(R.id.unlock);
        TextView name = (TextView) view.findViewById(R.id.name);
        name.setText(nameS);
        TextView money0 = (TextView) view.findViewById(R.id.money0);
        TextView money12 = (TextView) view.findViewById(R.id.money1);
        TextView money22 = (TextView) view.findViewById(R.id.money2);
        money0.setText(money1);
        money12.setText(money2);
        money22.setText(money3);
        unlock_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = "year";
                String sessionId = null;
                mPresenter.weixinzhifu(getToken(), getuId(), type, sessionId, IpGetUtil.getIPAddress(ChatDetailAct
                        .this));
            }
        });
        unlock_mounth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = "month";
                String sessionId = null;
                mPresenter.weixinzhifu(getToken(), getuId(), type, sessionId, IpGetUtil.getIPAddress(ChatDetailAct
                        .this));
            }
        });
        unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = "session";
                String sessionId = session_id;
                mPresenter.weixinzhifu(getToken(), getuId(), type, sessionId, IpGetUtil.getIPAddress(ChatDetailAct
                        .this));
            }
        });


        builder = new AlertDialog.Builder(this).setView(view);


        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * 开始微信支付
     */
    private void startWeixin(WeixinBean data) {
        // A null order is ignored.
        if (data != null) {
            WeixinBean.ResultBean bean = data.getResult();
            // The order's app id is written to the shared Constants.APP_ID, and the API is
            // registered under it before the request is sent.
            Constants.APP_ID = bean.getAppid();
            IWXAPI api = WXAPIFactory.createWXAPI(this, bean.getAppid());
            PayReq req = new PayReq();
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.packageValue = bean.getPackageX();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.sign = bean.getSign();
            api.registerApp(bean.getAppid());
            api.sendReq(req);
        }
    }

    @Subscribe
    public void weixinSuccess(WeixinPaySuccessEvent event) {
        // A successful payment closes the price dialog if it is still showing.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        // fromLock makes the coming page-0 response of 20 rows replace the whole list, so rows
        // unlocked by the payment are shown in place of the old history.
        pullRefresh = false;
        fromLock = true;
        if (fromDetail) {
            mPresenter.getChatDetail2(getToken(), getuId(), "0", "20", talkUserId);
        } else {
            mPresenter.getChatDetail(getToken(), getuId(), "0", "20", session_id);
        }
    }
}
