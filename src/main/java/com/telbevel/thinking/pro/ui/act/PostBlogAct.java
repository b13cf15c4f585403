/*
 * Builds a post for a circle as a vertical run of text boxes with images between them, then
 * submits it. Each image picked from the gallery or taken with the camera is shown inline,
 * compressed into one shared file, uploaded, and followed by a fresh text box. This keeps
 * editTextList, imageViewList and imageStringList interleaved as text, image, text. Two
 * global-layout listeners scroll the root layout or the second input bar above the soft keyboard,
 * depending on how many text boxes exist. Publishing joins texts and uploaded addresses into a
 * JSON array and passes it, with up to three addresses, to the presenter, whose reply arrives in
 * showPostInfo.
 */
package com.telbevel.thinking.pro.ui.act;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbevel.thinking.pro.model.event.RefreshEvent;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.UploadAvatarBean;
import com.telbevel.thinking.pro.ui.contract.PostBlogContract;
import com.telbevel.thinking.pro.ui.presenter.PostBlogPresenter;
import com.telbevel.thinking.pro.utils.ActivityUtils;
import com.telbevel.thinking.pro.utils.FileUtils;
import com.telbevel.thinking.pro.utils.LogUtils;
import com.telbevel.thinking.pro.utils.MyUtils;
import com.telbevel.thinking.pro.utils.RxPhotoTool;
import com.telbevel.thinking.pro.utils.SizeUtils;
import com.telbevel.thinking.pro.utils.StringUtils;
import com.telbevel.thinking.pro.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class PostBlogAct extends BaseActivity<PostBlogPresenter> implements
        PostBlogContract.View {

    @BindView(R.id.post_title)
    TextView post_title;
    @BindView(R.id.title_left_image)
    ImageView title_left_image;
    @BindView(R.id.title_right_text)
    TextView title_right_text;
    @BindView(R.id.blog_layout)
    LinearLayout blog_layout;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.title)
    TextView title;
    boolean isFristNewEdit;
    boolean isTitle;
    /**
     * Number of text boxes created so far; 1 means no image has been inserted yet, which decides
     * which layout listener acts.
     */
    int newEditTimes;
    /**
     * Paths handed to the multi-picker as already selected.
     */
    ArrayList<String> blogs = new ArrayList<>();
    private String circle_id;
    /**
     * Root of the main layout, scrolled by the moveToTop listener; rLayout2 is the second input
     * bar's root, which both listeners show, hide or scroll.
     */
    private LinearLayout rLayout;
    private LinearLayout rLayout2;
    private View mInputLayout;
    private View mInputLayout2;
    private final static int REQUEST_IMAGE = 0x01;
    /**
     * The most recently created text box; newEditText replaces it each time, and moveToTop scrolls
     * this one.
     */
    private EditText editText;
    @Override
    protected void setFullScreen() {
        myUtils.setChenjingshi(this);
    }

    /**
     * Reply to createPost. Progress is dismissed first in every branch. On success a RefreshEvent
     * is posted on the default EventBus and the screen finishes after a short delay. A failure
     * description of exactly "token error" opens LoginAct and closes this screen, and any other
     * failure only shows a toast.
     */
    @Override
    public void showPostInfo(BaseInfo info) {
        dissProgress();
        if (info.isSuccess()) {
            EventBus.getDefault().post(new RefreshEvent());
            ToastUtils.showShort("发表成功");
            finishDelay50();
        } else {
            if ("token error".equals(info.getFailDesc())) {
                ActivityUtils.startActivity(this,LoginAct.class);
                finish();
            } else {
                ToastUtils.showShort("发表失败");
            }
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_blog_post;
    }

    /**
     * Appends a new text box at the bottom of blog_layout and records it in editTextList, updating
     * the counter and the editText field that the layout listeners read. It is called once at
     * start and once after each inserted image, so every image is followed by one text box.
     */
    public void newEditText() {
        newEditTimes += 1;
         editText = new EditText(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(SizeUtils.dp2px(20), SizeUtils.dp2px(15), SizeUtils.dp2px(20), SizeUtils.dp2px(15));
        editText.setLayoutParams(layoutParams);
        editText.setHint("内容");
        editText.setPadding(5, 5, 5, 5);
        editText.setBackgroundResource(R.drawable.et2);
        editText.requestFocus();
        scrollview.fullScroll(ScrollView.FOCUS_DOWN);
        int px = SizeUtils.sp2px(6);
        editText.setTextSize(px);
        blog_layout.addView(editText);
        editTextList.add(editText);
    }

    /**
     * Shows the chosen image at full width after the current last text box and records the view in
     * imageViewList. Glide loads it asynchronously at low priority and caches the transformed
     * result on disk.
     */
    public void newImageview(Uri uri) {
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        Glide.with(this)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .priority(Priority.LOW)
                .into(imageView);
        blog_layout.addView(imageView);
        imageViewList.add(imageView);
    }
    /**
     * Registers a listener that runs on every layout pass of the root. It takes the
     * keyboard-covered height as the root view height minus the bottom of the visible window
     * frame, and treats anything above 100 px as an open keyboard. Once an image has been inserted
     * and focus is outside the title, the second bar is hidden and the root and latest text box
     * scroll up by that height. For example, a root of 1920 and a visible bottom of 1200 give 720.
     * Otherwise only the second bar's visibility follows the keyboard.
     */
    public void moveToTop() {
        mInputLayout = findViewById(R.id.rl_inputdlg_view);
        final boolean hasNavigationBar = MyUtils.checkDeviceHasNavigationBar(this);
        rLayout = (LinearLayout) findViewById(R.id.root);
        final int dp2px = SizeUtils.dp2px(5);
        rLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        rLayout.getWindowVisibleDisplayFrame(r);
                        int screenHeight = rLayout.getRootView().getHeight();
                        int size = screenHeight - r.bottom;
                        // This relies on rLayout2 and rootview, which moveToTop2 and
                        // initEventAndData assign after this listener is registered.
                        if (newEditTimes > 1 && rootview.findFocus().getId() !=R.id.post_title) {
                            rLayout2.setVisibility(View.GONE);
                        if (size>100) {
                            if (hasNavigationBar) {
                                rLayout.scrollTo(0, size + 0);
                                editText.scrollTo(0, size+0);
                            } else {

                                rLayout.scrollTo(0, size + 0);
                                editText.scrollTo(0, size + 0);

                            }
                        } else {
                            if (hasNavigationBar) {
                                rLayout.scrollTo(0, 0);
                                editText.scrollTo(0, 0);
                            } else {
                                rLayout.scrollTo(0, 0);
                                editText.scrollTo(0, 0);
                            }
                        }
                    }else {
                            if (size>100){
                                rLayout2.setVisibility(View.VISIBLE);
                            }else {
                                rLayout2.setVisibility(View.GONE);
                            }
                    }

                    }
                });

    }
    /**
     * Listener for the second input bar, active only while the first text box is the only one.
     * With the keyboard open (covered height over 100 px) it scrolls the bar up by that height,
     * minus the navigation bar height when the device has one; for example, 900 - 126 = 774. With
     * the keyboard closed it rests at 0, or at the navigation bar height on devices that have one.
     */
    public void moveToTop2() {
        mInputLayout2 = findViewById(R.id.rl_inputdlg_view2);
        final boolean hasNavigationBar = MyUtils.checkDeviceHasNavigationBar(this);
        rLayout2 = (LinearLayout) findViewById(R.id.root2);
        final int dp2px = SizeUtils.dp2px(5);
        rLayout2.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (newEditTimes == 1) {
                            Rect r = new Rect();
                            rLayout2.getWindowVisibleDisplayFrame(r);
                            int screenHeight = rLayout2.getRootView().getHeight();
                            int size = screenHeight - r.bottom;
                            Log.e("test", "screenHeight:" + screenHeight);
                            Log.e("test", "top:" + r.top);
                            Log.e("test", "bottom:" + r.bottom);
                            Log.e("test", "Size: " + size);
                            if (size > 100) {
                                if (hasNavigationBar) {
                                 size=size+0-MyUtils.getDaoHangHeight(PostBlogAct.this);

                                    rLayout2.scrollTo(0, size);

                                } else {

                                    rLayout2.scrollTo(0, size + 0);
                                }
                            } else {
                                if (hasNavigationBar) {
                                    rLayout2.scrollTo(0, 0+MyUtils.getDaoHangHeight(PostBlogAct.this));
                                } else {
                                    rLayout2.scrollTo(0, 0);
                                }
                            }
                        }

                    }
                });

    }

    /**
     * Order matters here: newEditText runs before the click listener below is attached to
     * editText, and both layout listeners are registered before rootview is set. targetPath is
     * created up front as the single file that every compressed image is written to. circle_id,
     * read from the launching intent, names the circle the post goes to.
     */
    @Override
    protected void initEventAndData() {
        newEditText();
        moveToTop();
        moveToTop2();
        FileUtils.createOrExistsFile(targetPath);
        circle_id = getIntent().getStringExtra("circle_id");
        title.setText("发帖");
        title.setTextColor(Color.WHITE);
        title_right_text.setText("发表");
        rootview = getWindow().getDecorView();
        post_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTitle=true;
            }
        });
        // Only the first text box gets this listener; boxes created later never set isTitle.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTitle=false;
            }
        });
    }
    /**
     * On Android 6.0 and later, the gallery and camera buttons go through
     * checkAndRequestPermission, with pickType remembering which button was tapped so the right
     * picker opens once the permission result arrives. Earlier versions open the picker directly,
     * and camera2 opens the camera without that check.
     */
    @OnClick({R.id.image2,R.id.camera2, R.id.image, R.id.camera, R.id.title_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.image://图片选择
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pickType = 0;
                    checkAndRequestPermission(pickType);
                } else {
                    RxPhotoTool.openLocalImage(this);
                }
                break;
            case R.id.camera://拍照
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pickType = 1;
                    checkAndRequestPermission(pickType);
                } else {
                    RxPhotoTool.openCameraImage(this);
                }
                break;
            case R.id.image2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pickType = 0;
                    checkAndRequestPermission(pickType);
                } else {
                    RxPhotoTool.openLocalImage(this);
                }
                break;
            case R.id.camera2://拍照
                RxPhotoTool.openCameraImage(this);
                break;
            // To publish, the title must contain non-whitespace. While only the starting text box
            // exists it must not be blank either, but once an image has been inserted, empty boxes
            // are accepted.
            case R.id.title_right_text://发表
                String s_title = post_title.getText().toString();
                if (StringUtils.isTrimEmpty(s_title)) {
                    ToastUtils.showShort("标题不能为空");
                    return;
                }
                if (!(editTextList.size() > 1)) {
                    if (StringUtils.isTrimEmpty(editTextList.get(0).getText().toString())) {
                        ToastUtils.showShort("内容不能为空");
                        return;
                    }
                }
                //将编辑框文字和图片地址交替拼接成json数组，作为参数传到后台。
                // An image whose upload failed or has not finished has no address: it is left out.
                for (int i = 0; i < editTextList.size() * 2 - 1; i++) {
                    if (i % 2 == 0) {
                        String etText = editTextList.get(i / 2).getText().toString();
                        uploadList.add(etText);
                    } else if ((i - 1) / 2 < imageStringList.size()) {
                        uploadList.add(imageStringList.get((i - 1) / 2));
                    }
                }
                String contents = gson.toJson(uploadList);
                LogUtils.v("contens", contents);
                showProgress();
                // The first up to three uploaded addresses also go out as separate photo fields;
                // the size checks are exclusive, so at most one branch assigns.
                if (imageStringList.size() >= 3) {
                    photo1 = imageStringList.get(0);
                    photo2 = imageStringList.get(1);
                    photo3 = imageStringList.get(2);
                }
                if (imageStringList.size() == 2) {
                    photo1 = imageStringList.get(0);
                    photo2 = imageStringList.get(1);
                }
                if (imageStringList.size() == 1) {
                    photo1 = imageStringList.get(0);
                }

                mPresenter.createPost(getToken(), circle_id, s_title, contents, getuId(), photo1, photo2, photo3);
                // Cleared after the call so a second tap rebuilds the array from the current boxes
                // instead of appending to the previous one; contents was already serialized.
                uploadList.clear();
                break;
            default:
                break;
        }
    }

    private String photo1, photo2, photo3;
    private View rootview;
    private Bitmap mBitmap;
    /**
     * Matches case 2 in PostBlogAct$$PermissionProxy, which routes its grant and denial to the
     * annotated methods below.
     */
    private static final int REQUEST_CODE_SDCARD = 2;
    /**
     * 0 opens the gallery and 1 the camera once permission is available.
     */
    int pickType = 0;
    List<String> upload = new ArrayList<>();

    /**
     * Only the camera permission is checked, whichever type is asked for. When it is held, type 0
     * opens the gallery and any other type opens the camera. Otherwise it is requested with code
     * 1024, and onRequestPermissionsResult calls back here with pickType so the same choice opens
     * once it is granted.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission(int type) {
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.CAMERA);
        }
        if (lackedPermission.size() == 0) {
            if (type == 0) {
                RxPhotoTool.openLocalImage(this);
            } else {
                RxPhotoTool.openCameraImage(this);
            }
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * Posts the compressed file as multipart form data together with the user id and token.
     * Progress is dismissed on error or when the response is parsed. The parsed result address is
     * appended to imageStringList, so addresses are stored in the order responses are parsed.
     */
    private void uploadAvatar(File imgFile, String token, String id) {
        String url = "http://203.0.113.10/user?m=uploadFile";
        OkHttpUtils.post().url(url)
                .addParams("id", id)
                .addParams("token", token)
                .addFile("uploadFile", imgFile.getName(),
                        imgFile).build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dissProgress();
                        e.printStackTrace();
                        Toast.makeText(PostBlogAct.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        dissProgress();
                        // The whole body is read as one string and mapped onto UploadAvatarBean,
                        // whose result is the image address.
                        String string = response.body().string();
                        UploadAvatarBean uploadAvatarBean = gson.fromJson(string, UploadAvatarBean.class);
                        //获取图片的地址
                        String url = uploadAvatarBean.getResult();
                        imageStringList.add(url);
                        return null;
                    }

                    @Override
                    public void onResponse(Object response, int id) {

                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {

                    }
                });
    }

    /**
     * Parallel lists of text boxes in screen order, inserted image views and uploaded addresses;
     * the publish loop pairs address k with the gap after text box k.
     */
    List<EditText> editTextList = new ArrayList<>();
    List<ImageView> imageViewList = new ArrayList<>();
    List<String> imageStringList = new ArrayList<>();

    private final static int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 50;


    /**
     * Asks for external-storage write access through MPermissions under REQUEST_CODE_SDCARD; the
     * outcome reaches requestSdcardSuccess or requestSdcardFailed through the permission proxy.
     */
    public void selectUpLoadImages() {
        MPermissions.requestPermissions(this, REQUEST_CODE_SDCARD, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * MPermissions sees the result first and dispatches its own codes. Code 1024, from
     * checkAndRequestPermission, is handled here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // the camera granted at the request: open what the tapped button asked for
        if (requestCode == 1024 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkAndRequestPermission(pickType);
        }
    }

    /**
     * Opens the multi-select picker without its camera entry, limited to three images and
     * preselecting the paths in blogs; the chosen paths come back under REQUEST_IMAGE.
     */
    @PermissionGrant(REQUEST_CODE_SDCARD)
    public void requestSdcardSuccess() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCarema(false);
        intent.setMaxTotal(3);
        intent.setSelectedPaths(blogs);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    List<String> photos = new ArrayList<>();

    @PermissionDenied(REQUEST_CODE_SDCARD)
    public void requestSdcardFailed() {
        Toast.makeText(this, "DENY ACCESS SDCARD!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only successful results are handled, and multi-picker results replace photos wholesale. A
     * gallery or camera image is shown inline, compressed from its absolute path into targetPath
     * (argument 30), uploaded, and followed by a new text box. This keeps the text and image
     * alternation that the publish loop depends on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE:// 多图选择器的结果处理
                    ArrayList<String> select_result = data.getStringArrayListExtra(
                            "select_result");
                    if (photos.size() > 0) {
                        photos.clear();
                    }
                    for (int i = 0; i < select_result.size(); i++) {
                        String s = select_result.get(i);
                        photos.add(s);
                    }
                    break;
                case RxPhotoTool.GET_IMAGE_FROM_PHONE://从媒体库选择
                    if (resultCode == RESULT_OK) {
                        Uri uri = data.getData();
                        String path = RxPhotoTool.getImageAbsolutePath(this, uri);
                        newImageview(uri);
                        showProgress();
                        String s = MyUtils.compressImage(path, targetPath, 30);
                        uploadAvatar(new File(s), getToken(), getuId());
                        newEditText();
                    }
                    break;
                case RxPhotoTool.GET_IMAGE_BY_CAMERA://从拍照中选择
                    if (resultCode == RESULT_OK) {
                        // The capture is read from RxPhotoTool.imageUriFromCamera rather than from
                        // the result intent.
                        newImageview(RxPhotoTool.imageUriFromCamera);
                        String path = RxPhotoTool.getImageAbsolutePath(PostBlogAct.this, RxPhotoTool.imageUriFromCamera);
                        String s = MyUtils.compressImage(path, targetPath, 30);
                        showProgress();
                        uploadAvatar(new File(s), getToken(), getuId());
                        newEditText();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    List<String> uploadList = new ArrayList<>();
    List<String> urls = new ArrayList<>();
    /**
     * One fixed file under external storage shared by every compression, so each new image
     * overwrites the previous compressed copy.
     */
    String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "telbevel/photoblog/compress.jpg";


    /**
     * Adds the cover image path to photos. With three or more entries the last one is replaced
     * instead, so a list of 3 stays at 3 while a list of 2 grows to 3.
     */
    private void takePhoto() {
        boolean mExternalStorageAvailable = false;
        FileInputStream fis = null;
        try {
            String imgPath = Environment.getExternalStorageDirectory().getPath() + "/cover.jpg";
            if (photos.size() > 2) {
                photos.remove(photos.size() - 1);
                photos.add(imgPath);
            } else {
                photos.add(imgPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mExternalStorageAvailable) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Decodes the image at the intent's URI into mBitmap, showing a toast and stopping if nothing
     * was decoded. It then requests write permission under code 50 when that permission is not
     * held. A null intent does nothing.
     */
    private void setAndSaveImg(Intent intent) {
        if (intent != null) {
            ContentResolver resolver = getContentResolver();
            Uri originalUri = intent.getData(); // 获得图片的uri
            try {
                mBitmap = MediaStore.Images.Media.getBitmap(resolver, originalUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (mBitmap == null) {
                Toast.makeText(mContext, "无法获取该图片，请重新选择！", Toast.LENGTH_SHORT).show();
                return;
            }
            //检查权限
            boolean hasPermission = (ContextCompat
                    .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
            if (!hasPermission) {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
            }
        }
    }
    /**
     * Binds each path into the photo view with Glide and registers the delete button for child
     * clicks, so the adapter's child-click listener receives delete taps with the item position.
     */
    private class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public PhotoAdapter(@Nullable List<String> data) {
            super(R.layout.adapter_rv_photo, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            Glide.with(PostBlogAct.this)
                    .load(item)
                    .into((ImageView) helper.getView(R.id.photo));
            helper.addOnClickListener(R.id.delete_cover_img);
        }
    }
}
