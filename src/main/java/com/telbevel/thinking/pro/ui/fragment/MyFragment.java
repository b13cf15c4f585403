/*
 * Runs the profile screen for the signed-in user. initEventAndData reads token and user_id, fills
 * the picker option lists, and asks the presenter for the profile, which showMyInfo writes into
 * the bound views and caches in list. Until that cache exists, click ignores every tap. Simple
 * fields such as height, weight, birthday, home and income are edited in local pickers, which
 * update the text and then call a presenter Modify method. Other fields are edited in separate
 * activities, and their new values come back as EventBus events handled by the @Subscribe methods.
 * A new avatar passes through a permission check, an image chooser, a UCrop crop and compression
 * into targetPath before an OkHttp upload, whose returned result is passed on to the presenter.
 */
package com.telbevel.thinking.pro.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.OptionPicker;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telbevel.thinking.pro.model.event.PersonJobEvent;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseFragment;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.MyBean;
import com.telbevel.thinking.pro.model.bean.UploadAvatarBean;
import com.telbevel.thinking.pro.model.event.CropEvent;
import com.telbevel.thinking.pro.model.event.CropFirstEvent;
import com.telbevel.thinking.pro.model.event.PersonEducationEvent;
import com.telbevel.thinking.pro.model.event.PersonHobbyEvent;
import com.telbevel.thinking.pro.model.event.PersonMarriageEvent;
import com.telbevel.thinking.pro.ui.act.LikeAct;
import com.telbevel.thinking.pro.ui.act.PersonCompanyAct;
import com.telbevel.thinking.pro.ui.act.PersonEducationAct;
import com.telbevel.thinking.pro.ui.act.PersonHangyeAct;
import com.telbevel.thinking.pro.ui.act.PersonHobbyAct;
import com.telbevel.thinking.pro.ui.act.PersonJobAct;
import com.telbevel.thinking.pro.ui.act.PersonMarriageAct;
import com.telbevel.thinking.pro.ui.act.PersonSignatureAct;
import com.telbevel.thinking.pro.ui.act.PhotoDetailAct;
import com.telbevel.thinking.pro.ui.contract.MyContract;
import com.telbevel.thinking.pro.ui.presenter.MyPresenter;
import com.telbevel.thinking.pro.utils.ActivityUtils;
import com.telbevel.thinking.pro.utils.AddressPickTask;
import com.telbevel.thinking.pro.utils.FaceUtil;
import com.telbevel.thinking.pro.utils.FileUtils;
import com.telbevel.thinking.pro.utils.LogUtils;
import com.telbevel.thinking.pro.utils.MyUtils;
import com.telbevel.thinking.pro.utils.RxPhotoTool;
import com.telbevel.thinking.pro.utils.RxSPTool;
import com.telbevel.thinking.pro.utils.SPUtils;
import com.telbevel.thinking.pro.utils.TimeUtils;
import com.telbevel.thinking.pro.utils.ToastUtils;
import com.telbevel.thinking.pro.widget.RxDialogChooseImage;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static android.app.Activity.RESULT_OK;

/**
 * mPresenter is typed as MyPresenter through the generic base class and is filled by initInject;
 * the MyContract.View callbacks further down receive the presenter's replies.
 */
public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {
    private static final String TAG = MyFragment.class.getSimpleName();
    @BindView(R.id.my_avatar)
    CircleImageView my_avatar;
    @BindView(R.id.like_nums)
    TextView like_nums;
    @BindView(R.id.my_like_p1)
    CircleImageView my_like_p1;
    @BindView(R.id.my_like_p2)
    CircleImageView my_like_p2;
    @BindView(R.id.my_like_p3)
    CircleImageView my_like_p3;
    @BindView(R.id.my_like_p4)
    CircleImageView my_like_p4;
    @BindView(R.id.my_like_p5)
    CircleImageView my_like_p5;
    @BindView(R.id.my_like_p6)
    CircleImageView my_like_p6;
    @BindView(R.id.my_photo_nums)
    TextView my_photo_nums;
    @BindView(R.id.p1)
    ImageView p1;
    @BindView(R.id.p2)
    ImageView p2;
    @BindView(R.id.p3)
    ImageView p3;
    @BindView(R.id.p4)
    ImageView p4;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.education)
    TextView education;
    @BindView(R.id.marriage)
    TextView marriage;
    @BindView(R.id.hobby)
    TextView hobby;
    @BindView(R.id.hangye)
    TextView hangye;
    @BindView(R.id.job)
    TextView job;
    @BindView(R.id.sollary)
    TextView sollary;
    @BindView(R.id.desc)
    TextView desc;

    boolean isInit;
    @BindView(R.id.desc_layout)
    RelativeLayout desc_layout;
    private String user_id;
    private String token;
    /**
     * Replaced wholesale by the server list in showMyInfo; click hands it to LikeAct as a
     * Parcelable list, so its elements must be Parcelable beans.
     */
    private List<MyBean.ListBean.LikesBean> likes = new ArrayList<>();
    /**
     * Avatar URLs of the first six likers, one per circle view; a slot is only assigned when that
     * many likes exist, so on first load the unused slots stay null and are passed to Glide as
     * they are.
     */
    private String avatar0;
    private String avatar1;
    private String avatar2;
    private String avatar3;
    private String avatar4;
    private String avatar5;
    /**
     * Picker option lists built once by initEventAndData; the unit suffixes added here are what
     * showHeight and showWeight strip back off before sending.
     */
    List<String> weights = new ArrayList();
    List<String> heights = new ArrayList();
    List<String> incomes = new ArrayList();
    /**
     * Profile from the last successful showMyInfo; it stays null until then, which is the
     * condition click checks before any branch dereferences it.
     */
    private MyBean.ListBean list;
    /**
     * Kept from the profile so the nickname row can pass the current name to PersonCompanyAct
     * under the key "name".
     */
    private String nick_name;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps this fragment subscribed
        // for its whole life, so edit events posted by the child activities arrive while they are
        // in front.
        EventBus.getDefault().register(this);
    }

    private final int REQUEST_PICTURE_CHOOSE = 1;
    private final int REQUEST_CAMERA_IMAGE = 2;
    private File mPictureFile;
    private Uri contentUri;
    private Uri resultUri;
    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity).setItems(
                new String[]{"启动照相机", "打开手机相册", "取消选择"}, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                openCamera();
                                break;
                            case 1:
                                openLocalImg();
                                break;
                            case 2:
                                break;
                            default:
                                dialog.dismiss();
                        }
                    }
                });

        builder.show();
    }

    private void openCamera() {
        mPictureFile = new File(Environment.getExternalStorageDirectory(),
                "picture" + System.currentTimeMillis() / 1000 + ".jpg");

        Intent mIntent = new Intent();
        mIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            contentUri = FileProvider.getUriForFile(_mActivity, "android.support.v4.fileProvider",
                    mPictureFile);
        } else {
            contentUri = Uri.fromFile(mPictureFile);
        }

        mIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        mIntent.putExtra("orientation", 0);
        startActivityForResult(mIntent, REQUEST_CAMERA_IMAGE);
    }

    private void openLocalImg() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, REQUEST_PICTURE_CHOOSE);
    }
    /**
     * One fixed file under the external storage root; every avatar compression writes its output
     * here, so each upload reuses and overwrites the same path.
     */
    String targetPath=Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+"telbevel/avatar/avatar.jpg";
    @Override
    protected void initEventAndData() {
        // Token and user_id must be read before any picker or upload runs, because every presenter
        // Modify call and the upload send both.
        token = SPUtils.getInstance().getString("token");
        user_id = SPUtils.getInstance().getString("user_id");
        // Makes sure the compression target exists before the first avatar is chosen.
        FileUtils.createOrExistsFile(targetPath);
        isInit = true;
        initWeights();
        initHeights();
        initIncomes();
        // Requested last, after the option lists are ready; showMyInfo is the View callback that
        // consumes the profile and sets list.
        mPresenter.getPersonInfo(user_id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    private static final int HANGYE = 100;
    private static final int JOBS = 101;

    /**
     * One handler for every tappable row; each branch either opens a picker here or starts an
     * activity whose result returns as an event.
     */
    @OnClick({R.id.layout_like, R.id.nickname, R.id.my_avatar, R.id.photo_layout, R.id.layou_height, R.id.layout_weight, R.id.layou_birthday,
            R.id.layout_home, R.id.layout_education, R.id.layout_hunyin, R.id.layout_hobby, R.id.layout_hangye, R.id.layout_job, R.id.layout_sollary,R.id.desc_layout})
    public void click(View view) {
        // Taps are ignored until the profile has loaded, so a failed first load leaves the whole
        // screen inert until the profile is fetched again.
        if (list == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_like:
                // LikeAct is opened only when there is at least one like; the cast relies on the
                // list from getLikes being an ArrayList of Parcelable beans, otherwise it throws
                // ClassCastException.
                if (likes.size() > 0) {
                    Intent intent1 = new Intent(_mActivity, LikeAct.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("likes", (ArrayList<? extends Parcelable>) likes);
                intent1.putExtras(bundle);
                startActivity(intent1);
                }
                break;
            case R.id.nickname:

                // The edited nickname does not come back through onActivityResult; the fallback
                // branch of getJobEvent writes it into the nickname view.
                Intent intent = new Intent(_mActivity, PersonCompanyAct.class);
                intent.putExtra("name", nick_name);
                startActivity(intent);
                break;
            case R.id.my_avatar:
               initDialogChooseImage();
                break;
            case R.id.desc_layout:
                // The signature edited in PersonSignatureAct comes back as a PersonJobEvent with
                // type 4, which getJobEvent writes into desc.
                ActivityUtils.startActivity(PersonSignatureAct.class);
                break;
            case R.id.photo_layout:
                Intent intent2 = new Intent(_mActivity, PhotoDetailAct.class);
                // A photo slot whose string ends in "null" counts as empty; if, for example, slots
                // 2 and 5 end that way, the list holds slots 1, 3, 4 and 6 in that order.
                List<String> photos = new ArrayList<>();
                if (!list.getPhoto1().endsWith("null")) {
                    photos.add(list.getPhoto1());
                }
                if (!list.getPhoto2().endsWith("null")) {
                    photos.add(list.getPhoto2());
                }
                if (!list.getPhoto3().endsWith("null")) {
                    photos.add(list.getPhoto3());
                }
                if (!list.getPhoto4().endsWith("null")) {
                    photos.add(list.getPhoto4());
                }
                if (!list.getPhoto5().endsWith("null")) {
                    photos.add(list.getPhoto5());
                }
                if (!list.getPhoto6().endsWith("null")) {
                    photos.add(list.getPhoto6());
                }
                // The cast is valid because photos was created as an ArrayList just above.
                intent2.putStringArrayListExtra("photos", (ArrayList<String>) photos);
                startActivity(intent2);

                break;
            case R.id.layou_height:
                showHeight();
                break;
            case R.id.layout_weight:
                showWeight();
                break;
            case R.id.layou_birthday:
                showBirthdayWindow();
                break;
            case R.id.layout_home:
                onAddressPicker();
                break;
            case R.id.layout_education://学历
                Intent intent3 = new Intent(_mActivity, PersonEducationAct.class);
                // The current education is sent as "data" only when one is set, so
                // PersonEducationAct receives no extra for an empty field.
                if (list.getEducation() != null) {
                    intent3.putExtra("data",list.getEducation());
                }
                startActivity(intent3);
                break;
            case R.id.layout_hunyin:
                Intent intent4 = new Intent(_mActivity, PersonMarriageAct.class);
                if (list.getMarital_status() != null) {
                    intent4.putExtra("data",list.getMarital_status());
                }
                startActivity(intent4);
                break;
            case R.id.layout_hobby:
                // The chosen hobbies return as a PersonHobbyEvent, and getHobbyEvent is the
                // handler that saves them.
                ActivityUtils.startActivity(PersonHobbyAct.class);
                break;
            case R.id.layout_hangye:
                // Industry and job each come back as a PersonJobEvent, with type 1 and type 0
                // respectively.
                Intent intent5 = new Intent(_mActivity, PersonHangyeAct.class);
                startActivity(intent5);
                break;
            case R.id.layout_job:
                Intent intent6 = new Intent(_mActivity, PersonJobAct.class);
                startActivity(intent6);
                break;
            case R.id.layout_sollary:
                showIncomes();
                break;
        }
    }

    /**
     * The picker's year range is 1970 to 2000, and the date it opens on is today's date formatted
     * as yyyy-MM-dd.
     */
    private void showBirthdayWindow() {
        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(_mActivity, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                // The text changes before the server answers, and showModifyPersonInfo does not
                // undo it on failure, so the screen can differ from the server until the next
                // reload.
                birthday.setText(dateDesc);
                mPresenter.ModifyBirthday(token, user_id, dateDesc);//修改生日
            }
        }).textConfirm("确定") //text of confirm button
                .textCancel("取消") //text of cancel button
                .btnTextSize(16) // button text size
                .viewTextSize(30) // pick view text size
                .colorCancel(Color.parseColor("#999999")) //color of cancel button
                .colorConfirm(Color.parseColor("#009900"))//color of confirm button
                .minYear(1970) //min year in loop
                .maxYear(2000) // max year in loop
                .showDayMonthYear(false) // shows like dd mm yyyy
                .dateChose(TimeUtils.date2String(new Date(System.currentTimeMillis()), new SimpleDateFormat("yyyy-MM-dd")))
                .build();
        pickerPopWin.showPopWin(_mActivity);
    }

    /**
     * Sets only the label; no request is sent from this handler.
     */
    @Subscribe
    public void getEducationEvent(PersonEducationEvent event) {
        education.setText(event.education);
    }

    /**
     * One event class carries four different fields, chosen by type: 0 for job, 1 for industry, 4
     * for signature, and any other value (for example 2) for the nickname.
     */
    @Subscribe
    public void getJobEvent(PersonJobEvent event) {
        // Only the view is changed; nick_name keeps the loaded value, so the next nickname tap
        // passes that older name.
        if (event.type == 0) {
            job.setText(event.data);
        } else if (event.type == 1) {
            hangye.setText(event.data);
        } else if (event.type == 4) {
            desc.setText(event.data);
        } else {
            nickname.setText(event.data);
        }
    }
    /**
     * Reloads the avatar from RxPhotoTool.cropImageUri, a static value set outside this class. The
     * circle transform crops it round, and thumbnail(0.5f) shows a half-size version first.
     */
    @Subscribe
    public void getFirstCrop(CropFirstEvent event) {
        Glide.with(this).load(RxPhotoTool.cropImageUri).
                diskCacheStrategy(DiskCacheStrategy.RESULT)
                .bitmapTransform(new CropCircleTransformation(_mActivity))//圆型
                .thumbnail(0.5f)
                .priority(Priority.LOW)
                .into(my_avatar);
    }
    /**
     * Glide loads the image asynchronously, so the File is built and returned straight away from
     * the absolute path RxPhotoTool resolves for the uri, not from what Glide shows.
     */
    private File loadImageView(Uri temp, ImageView imav_photo) {

        Glide.with(this).load(temp).
                diskCacheStrategy(DiskCacheStrategy.RESULT)
                .bitmapTransform(new CropCircleTransformation(_mActivity))//圆型
                .thumbnail(0.5f)
                .priority(Priority.LOW)
                .into(imav_photo);
        return new File(RxPhotoTool.getImageAbsolutePath(_mActivity, temp));
    }
    @Subscribe
    public void getMarriageEvent(PersonMarriageEvent event) {
        marriage.setText(event.marriage);
    }

    /**
     * The labels are joined with no separator, so ["a", "b"] is shown as "ab". The presenter gets
     * event.json rather than this joined text.
     */
    @Subscribe
    public void getHobbyEvent(PersonHobbyEvent event) {
        List<String> hobbys = event.hobbys;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < hobbys.size(); i++) {
            sb.append(hobbys.get(i));
        }
        hobby.setText(sb.toString());
        LogUtils.v(gson.toJson(sb.toString()));
        mPresenter.ModifyInterest(token, user_id, event.json);
    }
    /**
     * Produces 90 entries, from "30Kg" to "119Kg", because the upper bound is excluded.
     */
    private void initWeights() {
        for (int i = 30; i < 120; i++) {
            weights.add(i + "Kg");
        }
    }

    /**
     * Produces 80 entries, from "140cm" to "219cm".
     */
    private void initHeights() {
        for (int i = 140; i < 220; i++) {
            heights.add(i + "cm");
        }
    }

    /**
     * Six fixed income brackets; the label picked is sent to the server unchanged.
     */
    private void initIncomes() {
        incomes.add("10w以下");
        incomes.add("10w-20w");
        incomes.add("20w-30w");
        incomes.add("30w-50w");
        incomes.add("50w-100w");
        incomes.add("100w以上");
    }

    /**
     * The selected index of 1 opens the picker on "141cm". The chosen item has "cm" removed before
     * sending, so picking "172cm" sends "172".
     */
    public void showHeight() {
        OptionPicker picker = new OptionPicker(mActivity, heights);
        picker.setOffset(2);
        picker.setSelectedIndex(1);
        picker.setTextSize(16);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                height.setText(item);
                mPresenter.ModifyHeight(token, user_id, item.replace("cm", ""));
            }
        });
        picker.show();
    }

    /**
     * The shown text joins the three area names with no separator, or just province and city when
     * county is null. Only province and city names are sent to the server.
     */
    public void onAddressPicker() {
        AddressPickTask task = new AddressPickTask(_mActivity);

        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                Toast.makeText(mActivity, "数据初始化失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // With a null county the label is province plus city; otherwise the county name is
                // added to the end.
                String s;
                if (county == null) {
                    s = province.getAreaName() + city.getAreaName();
                } else {
                    s = province.getAreaName() + city.getAreaName() + county.getAreaName();
                }
                home.setText(s);
                mPresenter.ModifyCity(token, user_id, province.getName(), city.getName());
            }
        });
        // The three area names are passed as the task's arguments.
        task.execute("贵州", "毕节", "纳雍");
    }

    /**
     * Works like showHeight over the weight list: index 1 opens on "31Kg", and a pick such as
     * "65Kg" sends "65".
     */
    public void showWeight() {
        OptionPicker picker = new OptionPicker(mActivity, weights);
        picker.setOffset(2);
        picker.setSelectedIndex(1);
        picker.setTextSize(16);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                weight.setText(item);
                mPresenter.ModifyWeight(token, user_id, item.replace("Kg", ""));
            }
        });
        picker.show();
    }

    /**
     * Index 1 opens on the second bracket; the full bracket label is sent as chosen.
     */
    public void showIncomes() {
        OptionPicker picker = new OptionPicker(mActivity, incomes);
        picker.setOffset(2);
        picker.setSelectedIndex(1);
        picker.setTextSize(16);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String income) {
                sollary.setText(income);
                mPresenter.modifyIncomesInfo(token, user_id, income);
            }
        });
        picker.show();
    }

    /**
     * Called after the presenter's ModifyAvatar request; it closes the progress display and toasts
     * success or failure based on isSuccess.
     */
    @Override
    public void showModifyAvatar(BaseInfo commonInfo) {
        dissProgress();
        if (commonInfo.isSuccess()) {
            ToastUtils.showShort("修改头像成功");
        } else {
            ToastUtils.showShort("修改头像失败");
        }
    }

    /**
     * An unsuccessful reply changes nothing, so list stays null and click keeps ignoring taps.
     */
    @Override
    public void showMyInfo(MyBean myBean) {
        if (myBean.isSuccess()) {
            MyBean.ListBean list = myBean.getList();
            this.list = list;
            Glide.with(this).load(list.getAvatar()).into(my_avatar);
            nick_name = list.getNick_name();
            nickname.setText(list.getNick_name());
            likes = list.getLikes();
            // Each slot i is filled only when the list has more than i entries and entry i is
            // non-null; with three likes only avatar0 to avatar2 are assigned.
            if (likes.size() > 0 && likes.get(0) != null) {
                avatar0 = likes.get(0).getAvatar();
            }
            if (likes.size() > 1 && likes.get(1) != null) {
                avatar1 = likes.get(1).getAvatar();
            }
            if (likes.size() > 2 && likes.get(2) != null) {
                avatar2 = likes.get(2).getAvatar();
            }
            if (likes.size() > 3 && likes.get(3) != null) {
                avatar3 = likes.get(3).getAvatar();
            }
            if (likes.size() > 4 && likes.get(4) != null) {
                avatar4 = likes.get(4).getAvatar();
            }
            if (likes.size() > 5 && likes.get(5) != null) {
                avatar5 = likes.get(5).getAvatar();
            }
            Glide.with(this).load(avatar0).into(my_like_p1);
            Glide.with(this).load(avatar1).into(my_like_p2);
            Glide.with(this).load(avatar2).into(my_like_p3);
            Glide.with(this).load(avatar3).into(my_like_p4);
            Glide.with(this).load(avatar4).into(my_like_p5);
            Glide.with(this).load(avatar5).into(my_like_p6);
            // Only the first four photos get thumbnails, while the photo row's click passes up to
            // six to PhotoDetailAct.
            Glide.with(this).load(list.getPhoto1()).into(p1);
            Glide.with(this).load(list.getPhoto2()).into(p2);
            Glide.with(this).load(list.getPhoto3()).into(p3);
            Glide.with(this).load(list.getPhoto4()).into(p4);
            // The count shows the total number of likes, which can exceed the six avatars
            // displayed.
            like_nums.setText("" + likes.size());
            if (list.getMobile() != null) {
                phone.setText(list.getMobile());
            }
            height.setText((list.getHeight())+"cm");
            weight.setText((list.getWeight())+"Kg");
            if (list.getBirthday() != null) {
                birthday.setText("" + list.getBirthday());
            }
            if (list.getCity() != null) {
                // After a reload, home reads "province-city" with a hyphen, while onAddressPicker
                // builds its label with no separator.
                home.setText(list.getProvince()+"-"+list.getCity());
            }
            if (list.getEducation() != null) {
                education.setText("" + list.getEducation());
            }
            if (list.getMarital_status() != null) {
                marriage.setText("" + list.getMarital_status());
            }
            if (list.getInterests() != null) {
                // Strips the brackets of the list's printed form and turns commas into spaces, so
                // a value printed as "[a, b]" shows as "a  b" with two spaces.
                hobby.setText(""+list.getInterests().toString().replace("[","").replace("]","").replace(","," "));
            }
            if (list.getIndustry() != null) {
                hangye.setText("" + list.getIndustry());
            }
            if (list.getJob() != null) {
                job.setText("" + list.getJob());
            }
            if (list.getIncome() != null) {
                sollary.setText("" + list.getIncome());
            }
            if (list.getSignature() != null) {
                desc.setText("" + list.getSignature());
            }
        }
    }

    @Override
    public void showModifyPersonInfo(BaseInfo commonInfo) {
        dissProgress();
        if (commonInfo.isSuccess()) {
        }
    }
    /**
     * From Android M the camera permission is checked at runtime before the chooser opens; on
     * older versions permissions are granted at install, so the chooser opens at once.
     */
    private void initDialogChooseImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            RxDialogChooseImage dialogChooseImage =
                    new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
            dialogChooseImage.show();
        }

    }
    // the camera granted at the request: go on to the chooser that asked for it
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The code 1024 matches the one passed to requestPermissions, and only the first result is
        // checked because only one permission is ever requested. If the user denies, nothing opens
        // and the avatar must be tapped again.
        if (requestCode == 1024 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkAndRequestPermission();
        }
    }

    /**
     * Only CAMERA is checked. If it is already granted the chooser opens; otherwise a request is
     * made and its answer arrives in onRequestPermissionsResult.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        if (!(_mActivity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.CAMERA);
        }

        if (lackedPermission.size() == 0) {
            RxDialogChooseImage dialogChooseImage =
                    new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
            dialogChooseImage.show();

        } else {
            // Request for camera permission.
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }
    /**
     * Sends a multipart POST with the user id, the token and the compressed image under the field
     * "uploadFile". It is tagged with this fragment so the request can be found by that tag.
     */
    private void uploadAvatar(final File file) {
        OkHttpUtils.post()
                .url("http://203.0.113.10/" + "user?m=uploadFile")
                .addParams("id", user_id)
                .addParams("token", token)
                .addFile("uploadFile", file.getName(), file)
                .tag(this)
                .build()
                .execute(new Callback() {

                             @Override
                             public Object parseNetworkResponse(Response response, int id) throws
                                     Exception {
                                 Log.i(TAG, "parseNetworkResponse: " + response.message());
                                 // The OkHttp body can be read only once, so the string is kept
                                 // and parsed from that copy.
                                 String string = response.body().string();
                                 UploadAvatarBean uploadAvatarBean = gson.fromJson(string, UploadAvatarBean.class);
                                 String code = uploadAvatarBean.getResult();
                                 LogUtils.v("parseNetworkResponse: "+code);
                                 // The upload's result string is passed to the presenter, whose
                                 // answer comes back in showModifyAvatar. Since this method
                                 // returns null, onResponse gets nothing to act on.
                                 mPresenter.ModifyAvatar(token, getuId(), code);
                                 return null;
                             }

                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 // On a failed upload the progress display is closed here, because
                                 // showModifyAvatar will not be called.
                                 dissProgress();
                                 Toast.makeText(mActivity, "上传头像失败", Toast.LENGTH_SHORT).show();
                             }

                             @Override
                             public void onResponse(Object response, int id) {
                             }
                         }
                );

    }

    /**
     * Routes results by request code: camera and album picks go to initUCrop, 5003 handles a
     * bitmap returned in the "data" extra, and UCrop.REQUEST_CROP handles a finished UCrop crop.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:// photo taken with the camera
                if (resultCode == RESULT_OK) {
                    // The image is taken from the uri stored in RxPhotoTool.imageUriFromCamera,
                    // not from the result intent.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;

            case RxPhotoTool.GET_IMAGE_FROM_PHONE:// picture picked from the album
                if (resultCode == RESULT_OK) {
                    // The album result carries the picked image's uri in data.getData().
                    initUCrop(data.getData());
                }
                break;

            case 5003:
                // A cancelled result or a missing intent leaves the avatar unchanged.
                if (resultCode != RESULT_OK || data == null) {
                    break;
                }
                LogUtils.v("裁剪后处理啦");
                Glide.with(this).load(RxPhotoTool.cropImageUri).
                        diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .bitmapTransform(new CropCircleTransformation(_mActivity))//圆型
                        .thumbnail(0.5f)
                        .priority(Priority.LOW)
                        .into(my_avatar);
                // The bitmap is saved through FaceUtil only when present, and the path
                // FaceUtil.getImagePath returns is what gets stored under "AVATAR", compressed and
                // uploaded.
                Bitmap bmp = data.getParcelableExtra("data");
                if (bmp != null) {
                    FaceUtil.saveBitmapToFile(_mActivity,bmp);
                }
                String fileSrc= FaceUtil.getImagePath(_mActivity);
                my_avatar.setImageBitmap(bmp);
                RxSPTool.putContent(_mActivity,"AVATAR",fileSrc);
                // compressImage writes into targetPath with 30 as its third argument, and the path
                // it returns is the file that is uploaded.
                String source= MyUtils.compressImage(fileSrc,targetPath,30);
                uploadAvatar(new File(source));
                break;
            case UCrop.REQUEST_CROP:
                LogUtils.v("REQUEST_CROP");
                if (resultCode == RESULT_OK) {
                    // UCrop.getOutput gives back the destination uri set in initUCrop, a
                    // timestamped jpeg in the cache directory.
                    resultUri = UCrop.getOutput(data);
                   File file= loadImageView(resultUri,my_avatar);
                    // Both writes use the key "AVATAR", so the second wins and the stored value
                    // ends up being the file path.
                    RxSPTool.putContent(_mActivity,"AVATAR",resultUri.toString());
                    RxSPTool.putContent(_mActivity,"AVATAR",file.getAbsolutePath());
                   String cropSource= MyUtils.compressImage(RxPhotoTool.getImageAbsolutePath(_mActivity,resultUri),targetPath,30);
                    uploadAvatar(new File(cropSource));
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                }
                break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
        }
        // Calling super after the switch still lets the base class and any child fragments see
        // every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does the same work as the REQUEST_CROP branch, but takes the cropped uri from an EventBus
     * event instead of from onActivityResult.
     */
    @Subscribe
    public void getCropEvent(CropEvent event) {
        Uri resultUri = event.resultUri;
        File file= loadImageView(resultUri,my_avatar);
        RxSPTool.putContent(_mActivity,"AVATAR",resultUri.toString());
        RxSPTool.putContent(_mActivity,"AVATAR",file.getAbsolutePath());
        String source= MyUtils.compressImage(RxPhotoTool.getImageAbsolutePath(_mActivity,resultUri),targetPath,30);
        uploadAvatar(new File(source));
    }
    private void uploadAvatar(final File file, final String token) {
        OkHttpUtils.post()
                .url("http://203.0.113.10/" + "user?m=uploadFile")
                .addParams("id", getuId())
                .addParams("token", token)
                .addFile("uploadFile", file.getName(), file)
                .tag(this)
                .build()
                .execute(new Callback() {

                             @Override
                             public Object parseNetworkResponse(Response response, int id) throws
                                     Exception {
                                 String string = response.body().string();
                                 UploadAvatarBean uploadAvatarBean = gson.fromJson(string, UploadAvatarBean.class);
                                 String code = uploadAvatarBean.getResult();
                                 mPresenter.ModifyAvatar(token, getuId(), code);
                                 return null;
                             }

                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 e.printStackTrace();
                             }

                             @Override
                             public void onResponse(Object response, int id) {
                             }

                             @Override
                             public void inProgress(float progress, long total, int id) {
                             }
                         }
                );

    }

    /**
     * The destination file is named by the current time to the second, in yyyyMMdd_HHmmss form
     * plus ".jpeg", so two crops started in the same second would share one file.
     */
    private void initUCrop(Uri sourceUri) {
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = timeFormatter.format(new Date(time));
        Uri destinationUri = Uri.fromFile(new File(mActivity.getCacheDir(), imageName + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        // UCrop takes one gesture setting for each of its three tabs: scale, rotate and aspect
        // ratio.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.colorPrimary));//设置标题栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.colorPrimaryDark));//设置状态栏颜色
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);
        // The crop is square and capped at 1000 by 1000 pixels. start(mActivity) launches it from
        // the host activity, so the crop result goes to that activity's onActivityResult.
        UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(mActivity);
    }



}
