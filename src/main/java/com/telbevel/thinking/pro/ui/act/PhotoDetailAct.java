/*
 * Shows up to six photos from a list passed in the launching intent, and lets the user replace any
 * slot with a camera shot or a gallery pick that is compressed, uploaded and then recorded on the
 * user's profile. Tapping a slot stores its view in imageView and its server field name in
 * paramter, then opens a dialog offering either the image chooser or a full-size viewer. On
 * Android M and later the chooser is reached only after a camera permission check. The picked
 * image comes back through onActivityResult, which shows it in the stored view and starts
 * uploadAvatar. The URL returned by the upload is posted by sendAvatarInfo under the stored field
 * name, and the progress shown before the upload is dismissed by whichever request ends the chain.
 */
package com.telbevel.thinking.pro.ui.act;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.UploadAvatarBean;
import com.telbevel.thinking.pro.ui.contract.PersonEducationContract;
import com.telbevel.thinking.pro.ui.presenter.PersonEducationPresenter;
import com.telbevel.thinking.pro.utils.MyUtils;
import com.telbevel.thinking.pro.utils.RxPhotoTool;
import com.telbevel.thinking.pro.widget.RxDialogChooseImage;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The injected presenter's only view callback, showModifyInfo, is empty, so every network call
 * here is made directly through OkHttpUtils.
 */
public class PhotoDetailAct extends BaseActivity<PersonEducationPresenter> implements PersonEducationContract.View {
    @BindView(R.id.title_left_image)
    public ImageView title_left_image;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.p1)
    public ImageView p1;
    @BindView(R.id.p2)
    public ImageView p2;
    @BindView(R.id.p3)
    public ImageView p3;
    @BindView(R.id.p4)
    public ImageView p4;
    @BindView(R.id.p5)
    public ImageView p5;
    @BindView(R.id.p6)
    public ImageView p6;
    /**
     * The list comes from the intent extra "photos". Slot pN shows element N-1, and the same list
     * is passed unchanged to the full-size viewer.
     */
    private ArrayList<String> photos;

    @Override
    public void showModifyInfo(BaseInfo commonInfo) {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_photo_detail;
    }

    @Override
    protected void initEventAndData() {
        // The launching intent must carry a "photos" string list, because size() is called on it
        // below without a null check.
        photos = getIntent().getStringArrayListExtra("photos");
        title.setText("照片");
        title.setTextColor(Color.WHITE);
        title_left_image.setVisibility(View.VISIBLE);
        title_left_image.setImageResource(R.mipmap.back_white);
        title_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Exactly photos.size() slots are loaded, in order. For example, a size of 3 fills p1 to
        // p3 and leaves p4 to p6 as the layout draws them. A size of 0 or more than 6 loads no
        // slot at all.
        if (photos.size() == 1) {
            Glide.with(PhotoDetailAct.this).load(photos.get(0)).into(p1);
        } else if (photos.size() == 2) {
            Glide.with(PhotoDetailAct.this).load(photos.get(0)).into(p1);
            Glide.with(PhotoDetailAct.this).load(photos.get(1)).into(p2);
        } else if (photos.size() == 3) {
            Glide.with(PhotoDetailAct.this).load(photos.get(0)).into(p1);
            Glide.with(PhotoDetailAct.this).load(photos.get(1)).into(p2);
            Glide.with(PhotoDetailAct.this).load(photos.get(2)).into(p3);
        } else if (photos.size() == 4) {
            Glide.with(PhotoDetailAct.this).load(photos.get(0)).into(p1);
            Glide.with(PhotoDetailAct.this).load(photos.get(1)).into(p2);
            Glide.with(PhotoDetailAct.this).load(photos.get(2)).into(p3);
            Glide.with(PhotoDetailAct.this).load(photos.get(3)).into(p4);
        } else if (photos.size() == 5) {
            p1.setImageResource(R.mipmap.xiangpian_add);
            Glide.with(PhotoDetailAct.this).load(photos.get(0)).into(p1);
            Glide.with(PhotoDetailAct.this).load(photos.get(1)).into(p2);
            Glide.with(PhotoDetailAct.this).load(photos.get(2)).into(p3);
            Glide.with(PhotoDetailAct.this).load(photos.get(3)).into(p4);
            Glide.with(PhotoDetailAct.this).load(photos.get(4)).into(p5);
        } else if (photos.size() == 6) {
            Glide.with(PhotoDetailAct.this).load(photos.get(0)).into(p1);
            Glide.with(PhotoDetailAct.this).load(photos.get(1)).into(p2);
            Glide.with(PhotoDetailAct.this).load(photos.get(2)).into(p3);
            Glide.with(PhotoDetailAct.this).load(photos.get(3)).into(p4);
            Glide.with(PhotoDetailAct.this).load(photos.get(4)).into(p5);
            Glide.with(PhotoDetailAct.this).load(photos.get(5)).into(p6);
        }
        // Each listener records which view and which server field (photo1 to photo6) the next
        // upload belongs to, then opens the dialog. The record stays until another slot is tapped,
        // and both onActivityResult and the upload reply read it.
        p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paramter = "photo1";
                imageView = p1;
                showAlert();
            }
        });
        p2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paramter = "photo2";
                imageView = p2;
                showAlert();
            }
        });
        p3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paramter = "photo3";
                // Here imageView is assigned after showAlert, but showAlert only builds and shows
                // a dialog, so the assignment completes before the user can pick an item.
                showAlert();
                imageView = p3;
            }
        });
        p4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paramter = "photo4";
                imageView = p4;
                showAlert();
            }
        });
        p5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView = p5;
                paramter = "photo5";
                showAlert();
            }
        });
        p6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView = p6;
                paramter = "photo6";
                showAlert();
            }
        });
    }

    /**
     * Below M, permissions are granted at install time, so the chooser opens at once. From M on,
     * the camera permission is checked at run time first.
     */
    private void initDialogChooseImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(PhotoDetailAct.this, RxDialogChooseImage.LayoutType.TITLE);
            dialogChooseImage.show();
        }
    }

    // the camera granted at the request: go on to the chooser that asked for it
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for code 1024, the code used in checkAndRequestPermission, goes on. Calling
        // that method again now finds the camera granted and opens the chooser, while a denial or
        // an empty result opens nothing.
        if (requestCode == 1024 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkAndRequestPermission();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Only CAMERA is checked, so this list ends up with either zero or one entry.
        List<String> lackedPermission = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.CAMERA);
        }
        if (lackedPermission.size() == 0) {
            RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(PhotoDetailAct.this, RxDialogChooseImage.LayoutType.TITLE);
            dialogChooseImage.show();
        } else {
            // 请求权限方法
            String[] requestPermissions = new String[lackedPermission.size()];//将List转为数组
            lackedPermission.toArray(requestPermissions);
            // The user's answer arrives in onRequestPermissionsResult with request code 1024.
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * This is the form field name that sendAvatarInfo posts the uploaded URL under. It starts as
     * "photo1" and is overwritten by each slot tap.
     */
    String paramter = "photo1";
    /**
     * This holds the external storage root followed by a separator, and it is used as the prefix
     * of the compressed image's output path.
     */
    String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result other than RESULT_OK, such as a cancelled camera or gallery screen, returns
        // here, so no upload or display happens.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            //拍照
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera result path is taken from the Uri that RxPhotoTool stored in
                    // imageUriFromCamera, not from the returned Intent.
                    String imageAbsolutePath = RxPhotoTool.getImageAbsolutePath(this, RxPhotoTool.imageUriFromCamera);
                    // The path returned by compressImage, rather than the original image, is what
                    // gets uploaded and displayed.
                    String compressImage = MyUtils.compressImage(imageAbsolutePath, targetPath + imageAbsolutePath + "/compressPic.jpg", 30);
                    showProgress();
                    uploadAvatar(new File(compressImage));
                    // The local compressed file is shown straight away, without waiting for the
                    // upload to succeed.
                    showPhoto(compressImage);
                }
                break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                if (resultCode == Activity.RESULT_OK) {
                    // A gallery pick delivers the chosen image's Uri in the returned Intent's
                    // data.
                    Uri uri = data.getData();
                    String imageAbsolutePath = RxPhotoTool.getImageAbsolutePath(this, uri);
                    showProgress();
                    String compressImage = MyUtils.compressImage(imageAbsolutePath, targetPath + imageAbsolutePath + "/compressPic.jpg", 30);
                    uploadAvatar(new File(compressImage));
                    showPhoto(compressImage);
                }
                break;
        }
    }

    public void showPhoto(final String uri) {
        // The image is loaded into whichever slot was tapped last, through the shared imageView
        // field. RESULT caches the decoded and transformed image on disk rather than the source
        // file.
        Glide.with(this).load(uri)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .priority(Priority.LOW).into(imageView);
    }

    ImageView imageView;

    public void showAlert() {
        // Item 0 starts the upload path through initDialogChooseImage, and item 1 opens the
        // full-size viewer.
        AlertDialog.Builder builder = new AlertDialog.Builder(PhotoDetailAct.this).setTitle("选择").setItems(new String[]{"上传图片", "查看大图"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        initDialogChooseImage();
                        break;
                    case 1:
                        // The viewer receives the whole list, not only the tapped photo.
                        Intent intent = new Intent(PhotoDetailAct.this, PhotoBigAct.class);
                        intent.putStringArrayListExtra("photos",photos);
                        startActivity(intent);
                        break;
                }
            }
        });
        builder.show();

    }

    private void uploadAvatar(File file) {
        // This sends a multipart POST with the user id, token and file. tag(this) marks the
        // request with this activity so it can be cancelled by tag.
        OkHttpUtils.post().url("http://203.0.113.1/user?m=uploadFile")
                .addParams("id", getuId())
                .addParams("token", getToken())
                .addFile("uploadFile", file.getName(), file)
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // Parsing happens inside parseNetworkResponse, and the upload's result
                        // string is fed straight into the second request.
                        String string = response.body().string();
                        UploadAvatarBean uploadAvatarBean = gson.fromJson(string, UploadAvatarBean.class);
                        final String result = uploadAvatarBean.getResult();
                        // paramter is read when the reply arrives rather than when the upload
                        // started, so the field name in use is whatever slot was tapped last at
                        // that moment.
                        sendAvatarInfo(paramter, result);
                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // If the upload fails, sendAvatarInfo is never called, so this callback is
                        // the one that must dismiss the progress.
                        e.printStackTrace();
                        dissProgress();
                        Toast.makeText(PhotoDetailAct.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                    }


                });
    }

    private void sendAvatarInfo(final String paramter, final String url) {

        OkHttpUtils
                .post()
                .url("http://203.0.113.1/user?m=updateUserDetail")
                .addParams("id", getuId())
                .addParams("token", getToken())
                .addParams(paramter, url)
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        // The progress is dismissed as soon as the reply arrives, before the body
                        // is parsed.
                        dissProgress();
                        String string = response.body().string();
                        BaseInfo baseInfo = gson.fromJson(string, BaseInfo.class);
                        // The toast text depends on the server's success flag. It is posted with
                        // runOnUiThread because this parse step runs on the network thread.
                        if (baseInfo.isSuccess()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(PhotoDetailAct.this, "上传成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(PhotoDetailAct.this, "上传失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // A failed profile update also shows the failure toast and dismisses the
                        // progress, ending the chain.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(PhotoDetailAct.this, "上传失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        dissProgress();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                    }

                });
    }
}
