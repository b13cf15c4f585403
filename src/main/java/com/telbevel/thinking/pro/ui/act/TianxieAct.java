/*
 * Collects a new user's profile (nickname, birthday, height, weight, sex and city) and submits it
 * after the avatar image has been uploaded. Each picker writes its choice straight into a
 * TextView, and one shared TextWatcher turns the confirm button on or off whenever those texts
 * change. Pressing confirm reads the texts back and posts the avatar file first. Only inside that
 * upload's response does every field, plus the returned avatar value, go to the presenter. The
 * presenter answers through showInfo, which on success closes the earlier sign-up screens and
 * opens the main screen.
 */
package com.telbevel.thinking.pro.ui.act;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.OptionPicker;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.UploadAvatarBean;
import com.telbevel.thinking.pro.ui.contract.TianxieContract;
import com.telbevel.thinking.pro.ui.presenter.TianxiePresenter;
import com.telbevel.thinking.pro.utils.ActivityUtils;
import com.telbevel.thinking.pro.utils.AddressPickTask;
import com.telbevel.thinking.pro.utils.LogUtils;
import com.telbevel.thinking.pro.utils.RxSPTool;
import com.telbevel.thinking.pro.utils.SPUtils;
import com.telbevel.thinking.pro.utils.StringUtils;
import com.telbevel.thinking.pro.utils.TimeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TianxieAct extends BaseActivity<TianxiePresenter> implements TianxieContract.View {
    private static final String TAG = "TianxieAct";
    @BindView(R.id.et_nickname)
    TextView nickName;
    @BindView(R.id.shengri)
    TextView shengri;
    @BindView(R.id.shengao)
    TextView shengao;
    @BindView(R.id.tizhong)
    TextView tizhong;
    @BindView(R.id.title_left_image)
    ImageView title_left_image;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.sex)
    TextView sex;
    private InputStream inStream;
    /**
     * Read again from SPUtils on every confirm press, so each submission uses the values stored at
     * that moment.
     */
    private String token;
    private String id;

    /**
     * Filled once in initEventAndData; the height and weight pickers read these lists directly.
     */
    List<String> weights = new ArrayList<>();
    List<String> heights = new ArrayList<>();
    /**
     * Set only in onAddressPicked and sent with the profile, so both stay null until a city has
     * been picked.
     */
    String cityS;
    String provinceS;

    @Override
    public void showInfo(BaseInfo info) {
        // Dismisses the progress shown on the confirm press, whether the submission succeeded or
        // not.
        dissProgress();
        if (info.isSuccess()) {
            // On success, the three earlier sign-up screens are passed to
            // finishSingleActivityByClass before MainActivity opens and this screen finishes. On
            // failure, the user stays here with a toast.
            App.getInstance().finishSingleActivityByClass(LoginAct.class);
            App.getInstance().finishSingleActivityByClass(SelectPhotoAct.class);
            App.getInstance().finishSingleActivityByClass(SexSelectAct.class);
            Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show();
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        } else {
            Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_tianxie;
    }

    @Override
    protected void initEventAndData() {
        // The lists must be filled before any picker opens, because showHeight and showWeight hand
        // them to OptionPicker as they are.
        initWeights();
        initHeights();
        title_left_image.setVisibility(View.VISIBLE);
        title_left_image.setImageResource(R.mipmap.back);
        // A single watcher instance serves all four fields, so any edit re-runs the whole enable
        // check in afterTextChanged.
        TextChange textChange = new TextChange();
        shengri.addTextChangedListener(textChange);
        shengao.addTextChangedListener(textChange);
        tizhong.addTextChangedListener(textChange);
        nickName.addTextChangedListener(textChange);
        // the sex picked on SexSelectAct, until it is picked again here
        String chosenSex = SPUtils.getInstance().getString("sex");
        // The stored code "1" shows 男 and "2" shows 女. Any other value, including a missing one,
        // leaves the layout's text unchanged.
        sex.setText("1".equals(chosenSex) ? "男" : "2".equals(chosenSex) ? "女" : sex.getText());
    }

    @OnClick({R.id.birthday, R.id.height, R.id.weight, R.id.tv_sure, R.id.sex, R.id.city, R.id.title_left_image})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.birthday:
                showBirthdayWindow();
                break;
            case R.id.height:
                showHeight();
                break;
            case R.id.weight:
                showWeight();
                break;
            case R.id.sex:
                showSex();
                break;
            case R.id.city:
                showCity();
                break;
            case R.id.title_left_image:
                finish();
                break;
            case R.id.tv_sure:
                // This progress stays up until showInfo or the upload's onError dismisses it.
                showProgress();
                token = SPUtils.getInstance().getString("token");
                id = SPUtils.getInstance().getString("user_id");
                String sexS;
                // Any text other than exactly 男, including an unchanged placeholder, is sent as
                // "2".
                if (sex.getText().toString().equals("男")) {
                    sexS = "1";
                } else {
                    sexS = "2";
                }
                String cityS = city.getText().toString();
                // The avatar path is read from the "AVATAR" entry. The File is built even when
                // that path is empty, and its existence is only logged.
                String content = RxSPTool.getContent(this, "AVATAR");
                File file = new File(content);
                // Strips the picker's unit suffix so only the number is sent, e.g. "170cm" becomes
                // "170" and "65Kg" becomes "65".
                String height = shengao.getText().toString().replace("cm","");
                String weight = tizhong.getText().toString().replace("Kg","");
                String birthday = shengri.getText().toString();
                String nickname = nickName.getText().toString();
                LogUtils.v("file exist:  "+file.exists());
                RequestBody photo = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
                MultipartBody.Part uploadPhoto = MultipartBody.Part.createFormData("aFile", file.getName(), photo);
                RequestBody rid = RequestBody.create(MediaType.parse("multipart/form-data"),id);
                RequestBody rtoken = RequestBody.create(MediaType.parse("multipart/form-data"), token);
                RequestBody rheight = RequestBody.create(MediaType.parse("multipart/form-data"), shengao.getText().toString());
                RequestBody rweight = RequestBody.create(MediaType.parse("multipart/form-data"), tizhong.getText().toString());
                RequestBody rbirthday = RequestBody.create(MediaType.parse("multipart/form-data"), shengri.getText().toString());
                RequestBody rnickname = RequestBody.create(MediaType.parse("multipart/form-data"), nickName.getText().toString());
                RequestBody rsex = RequestBody.create(MediaType.parse("multipart/form-data"), sexS);

                RequestBody build = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("token", token)//用户密钥
                        .addFormDataPart("sex", sexS)//性别
                        .addFormDataPart("height", shengao.getText().toString())//身高
                        .addFormDataPart("weight", tizhong.getText().toString())//体重
                        .addFormDataPart("birthday", shengri.getText().toString())//生日
                        .addFormDataPart("nick_name", nickName.getText().toString())//昵称
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))//头像
                        .build();
                // The upload receives the stripped height and weight, the birthday and nickname
                // texts, and the sex code worked out above.
                uploadAvatar(file, token, id, height, weight, birthday, nickname, sexS);

                break;
        }
    }

    private void showCity() {
        onAddressPicker();
    }

    private void showSex() {
        // The local array shadows the sex field, which is why the listener below writes through
        // TianxieAct.this.sex.
        String[] sex = new String[]{"男", "女"};
        OptionPicker picker = new OptionPicker(this, sex);
        picker.setOffset(2);
        // Index 1 preselects 女 when the picker opens.
        picker.setSelectedIndex(1);
        picker.setTextSize(16);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                TianxieAct.this.sex.setText(item);
            }
        });
        picker.show();
    }

    public void onAddressPicker() {
        AddressPickTask task = new AddressPickTask(this);
        // The county column is hidden, so onAddressPicked must handle a null county; both cases
        // are covered below.
        task.setHideProvince(false);
        task.setHideCounty(true);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                Toast.makeText(TianxieAct.this, "数据初始化失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                String area = "";
                if (county == null) {
                    // Joins the names without a separator. For example, province 贵州 and city 毕节
                    // give "贵州毕节" in the city view, while provinceS and cityS keep the separate
                    // parts for the server.
                    area = province.getAreaName() + city.getAreaName();
                } else {
                    area = province.getAreaName() + city.getAreaName() + county.getAreaName();
                }
                cityS = city.getAreaName();
                provinceS = province.getAreaName();
                TianxieAct.this.city.setText(area);
            }
        });
        task.execute("贵州", "毕节", "纳雍");
    }

    /**
     * Posts id, token and the image file as a multipart request. The profile itself is only
     * submitted once this upload has answered, so a failed upload never reaches the presenter.
     */
    private void uploadAvatar(File file,String token,String id,String height,String weight,String birthday,String nickname,String sex){
        OkHttpUtils.post().url("http://203.0.113.10/user?m=uploadFile")
                .addParams("id", id)
                .addParams("token", token)
                .addFile("uploadFile", file.getName(), file)
                .tag(this)
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int requestId) throws Exception {
                // The body can be read only once. It is parsed here, the upload result is saved
                // under "avatar", and then that same result is passed to the presenter along with
                // the profile fields.
                String json = response.body().string();
                UploadAvatarBean uploadAvatarBean = gson.fromJson(json, UploadAvatarBean.class);
                SPUtils.getInstance().put("avatar",uploadAvatarBean.getResult());
                // The presenter's reply arrives in showInfo, which dismisses the progress shown on
                // the confirm press.
                mPresenter.tianxieziliao(provinceS,cityS,token,id,height,weight,birthday,nickname,sex,uploadAvatarBean.getResult());
                return null;
            }
            @Override
            public void onError(Call call, Exception e, int requestId) {
                e.printStackTrace();
                dissProgress();
                Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(Object response, int requestId) {

            }
            @Override
            public void inProgress(float progress, long total, int requestId) {

            }
        });
    }

    private void showBirthdayWindow() {
        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(this, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                // The picker's date description is shown as it is and later sent unchanged as the
                // birthday.
                shengri.setText(dateDesc);
            }
        }).textConfirm("确定") //text of confirm button
                .textCancel("取消") //text of cancel button
                .btnTextSize(16) // button text size
                .viewTextSize(30) // pick view text size
                .colorCancel(Color.parseColor("#999999")) //color of cancel button
                .colorConfirm(Color.parseColor("#009900"))//color of confirm button
                .minYear(1970) //min year in loop
                .maxYear(2000) //max year in loop
                .showDayMonthYear(true) // shows like dd mm yyyy
                .dateChose(TimeUtils.date2String(new Date(System.currentTimeMillis()),  new SimpleDateFormat("yyyy-MM-dd"))) // date chose when init popwindow
                .build();
        pickerPopWin.showPopWin(this);
    }


    private void initWeights() {
        // Runs from 30 to 119 inclusive, giving 90 entries, "30Kg" through "119Kg". The "Kg"
        // suffix must match the one stripped on confirm.
        for (int i = 30; i < 120; i++) {
            weights.add(i + "Kg");
        }
    }

    private void initHeights() {
        // Runs from 140 to 219 inclusive, giving 80 entries, "140cm" through "219cm".
        for (int i = 140; i < 220; i++) {
            heights.add(i + "cm");
        }
    }

    public void showHeight() {
        OptionPicker picker = new OptionPicker(this, heights);
        picker.setOffset(2);
        // Index 1 preselects "141cm".
        picker.setSelectedIndex(1);
        picker.setTextSize(16);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                shengao.setText(item);
            }
        });
        picker.show();
    }

    public void showWeight() {
        OptionPicker picker = new OptionPicker(this, weights);
        picker.setOffset(2);
        // Index 1 preselects "31Kg".
        picker.setSelectedIndex(1);
        picker.setTextSize(16);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tizhong.setText(item);
            }
        });
        picker.show();
    }

    /**
     * Recomputes, after every text change, whether tv_sure may be pressed.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The birthday must be non-empty and not the "请选择" placeholder; height and weight must
            // only differ from that placeholder. The nickname triggers this check but is not part
            // of the condition.
            if (!(StringUtils.isEmpty(shengri.getText().toString())) && !tizhong.getText().equals("请选择") && !shengri.getText().equals("请选择") && !shengao.getText().equals("请选择")) {
                tv_sure.setEnabled(true);
            } else {
                tv_sure.setEnabled(false);
            }
        }
    }
}
