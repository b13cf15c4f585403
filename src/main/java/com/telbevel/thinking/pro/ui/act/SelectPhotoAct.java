/*
 * Handles the avatar step. Tapping the avatar opens an image chooser, asking for the camera
 * permission first on Android 6.0 and above. Camera and gallery results come back in
 * onActivityResult and go to UCrop for a square crop written into the cache directory. The crop
 * result is shown as a circle with Glide, and its absolute path is stored under "AVATAR" with
 * RxSPTool. The next button opens TianxieAct only when that stored value is non-empty.
 */
package com.telbevel.thinking.pro.ui.act;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.ui.contract.UploadAvatarContract;
import com.telbevel.thinking.pro.ui.presenter.UploadAvatarPresenter;
import com.telbevel.thinking.pro.utils.ActivityUtils;
import com.telbevel.thinking.pro.utils.RxPhotoTool;
import com.telbevel.thinking.pro.utils.RxSPTool;
import com.telbevel.thinking.pro.widget.RxDialogChooseImage;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class SelectPhotoAct extends BaseActivity<UploadAvatarPresenter> implements UploadAvatarContract.View {


    @BindView(R.id.title_left_image)
    ImageView title_left_image;


    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.avatar_show)
    CircleImageView avatar_show;

    private Unbinder bind;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.act_select_photo;
    }

    @Override
    protected void initEventAndData() {
        title_left_image.setVisibility(View.VISIBLE);
        title_left_image.setImageResource(R.mipmap.back);
    }


    @OnClick({R.id.avatar,R.id.tv_next,R.id.title_left_image})
    public void click(View view) {
        switch (view.getId()){
            case R.id.avatar:
                initDialogChooseImage();
                break;
            case R.id.tv_next:
                // Any non-empty stored value lets the user continue. An empty one shows a toast
                // asking the user to upload a photo.
                String avatars = RxSPTool.getContent(this,"AVATAR");
                if (avatars.equals("")){
                    Toast.makeText(this, "请上传照片", Toast.LENGTH_SHORT).show();
                }else{
                    ActivityUtils.startActivity(TianxieAct.class);
                }
                break;
            case R.id.title_left_image:
                this.finish();
                break;
        }


    }

    //选择照片,6.0以上先检查相机权限
    private void initDialogChooseImage() {
        // Below Android 6.0 permissions are granted at install time, so the chooser opens
        // directly.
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
        // 1024 matches the request code used in checkAndRequestPermission. A denial or an empty
        // result array leaves the chooser closed.
        if (requestCode == 1024 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Checks again, and with the camera now granted the list is empty and the dialog
            // opens.
            checkAndRequestPermission();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Only CAMERA is checked, so the list is empty exactly when that permission is granted.
        List<String> lackedPermission = new ArrayList();
        if (this.checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add("android.permission.CAMERA");
        }

        if (lackedPermission.size() == 0) {
            RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
            dialogChooseImage.show();
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            this.requestPermissions(requestPermissions, 1024);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This first switch handles the image sources, and the second switch below handles the
        // crop result. Every result passes through both switches.
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                if (resultCode == RESULT_OK) {
                    // A camera result carries no uri in data; the image is read from
                    // RxPhotoTool.imageUriFromCamera.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                if (resultCode == RESULT_OK) {
                    // A gallery result returns the chosen image's uri in data.
                    initUCrop(data.getData());
                }
                break;
            case 5003:
                // Request code 5003 loads RxPhotoTool.cropImageUri into avatar_show as a circle.
                Glide.with(this).load(RxPhotoTool.cropImageUri).diskCacheStrategy(DiskCacheStrategy.RESULT).bitmapTransform(new CropCircleTransformation(this)).thumbnail(0.5f).priority(Priority.LOW)
                        .into(avatar_show);
                showProgress();

                break;
            default:
                break;
        }
        switch (requestCode){
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK){
                    // The output is the destination uri that initUCrop set inside the cache
                    // directory.
                    resultUri = UCrop.getOutput(data);
                    // loadImageView shows the crop and returns its File, and the File's absolute
                    // path becomes the "AVATAR" value that the next button checks.
                    RxSPTool.putContent(this,"AVATAR",loadImageView(resultUri, avatar_show).getAbsolutePath());
                }else if (resultCode == UCrop.RESULT_ERROR){
                    final Throwable cropError = UCrop.getError(data);
                }
                break;
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                break;

        }
        // Passes the result on to the base class after both switches have run.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Displays the uri as a circular thumbnail and resolves the same uri to a File through
     * RxPhotoTool.getImageAbsolutePath.
     */
    private File loadImageView(Uri uri, ImageView imageView) {
        Glide.with(this).load(uri).diskCacheStrategy(DiskCacheStrategy.RESULT).bitmapTransform(new CropCircleTransformation(this)).thumbnail(0.5f).priority(Priority.LOW)
                .into(imageView);
        return new File(RxPhotoTool.getImageAbsolutePath(this, uri));
    }


    private Uri resultUri;

    private void initUCrop(Uri uri) {
        // The yyyyMMdd_HHmmss pattern gives eight digits, an underscore and six digits, and
        // ".jpeg" is appended. Crops started within the same second therefore get the same file
        // name.
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = timeFormatter.format(new Date(time));
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), imageName + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.colorPrimaryDark));
        // Lets the user zoom up to five times, and the image snaps back to the crop bounds in 666
        // ms.
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);

        // Forces a 1:1 crop and scales the output down to at most 1000 by 1000 pixels. The result
        // comes back with UCrop.REQUEST_CROP.
        UCrop.of(uri, destinationUri).withAspectRatio(1, 1).withMaxResultSize(1000, 1000).withOptions(options).start(this);
    }


}
