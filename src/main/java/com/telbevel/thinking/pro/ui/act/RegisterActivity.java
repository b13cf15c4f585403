/*
 * Runs the sign-up screen. The user enters a phone number, an SMS code and a password, and the
 * register button is enabled only while all three fields are non-empty. Requesting a code starts a
 * 30-second countdown on the send button. Registering first calls getReigsterInfo to fill the
 * request fields, then sends them through the presenter. A successful registration triggers an
 * automatic login, whose result saves the session in SPUtils and opens either SelectPhotoAct or
 * MainActivity. The presenter answers through showCheckNumberResult, showRegisterResult and
 * showLoginResult, each of which closes the progress indicator that click opened.
 */
package com.telbevel.thinking.pro.ui.act;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.bean.CommonInfo;
import com.telbevel.thinking.pro.model.bean.LoginBean;
import com.telbevel.thinking.pro.ui.contract.RegisterContract;
import com.telbevel.thinking.pro.ui.presenter.RegisterPresenter;
import com.telbevel.thinking.pro.utils.ActivityUtils;
import com.telbevel.thinking.pro.utils.EncryptUtils;
import com.telbevel.thinking.pro.utils.MyUtils;
import com.telbevel.thinking.pro.utils.SPUtils;
import com.telbevel.thinking.pro.utils.StringUtils;
import com.telbevel.thinking.pro.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.title_left_image)
    ImageView title_left_image;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_check)
    EditText et_check;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_send_check)
    TextView tv_send_check;

    /**
     * Refilled by getReigsterInfo on every register tap, so these always reflect the text at the
     * moment of the tap.
     */
    private String check_number;
    /**
     * Holds the MD5 hash of the typed password, not the typed text itself.
     */
    private String pass_number;
    private String phone_number;
    private String device_id;

    /**
     * Seconds left before the code can be requested again. The timer thread decrements it from 30,
     * and the UI runnable sets it back to 30 once it reaches 0.
     */
    int count = 30;


    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        title_left_image.setVisibility(View.VISIBLE);
        title_left_image.setImageResource(R.mipmap.back);
        // One watcher serves all three fields because afterTextChanged re-checks every field,
        // whichever one changed.
        TextChange textChange = new TextChange();
        et_phone.addTextChangedListener(textChange);
        et_pass.addTextChangedListener(textChange);
        et_check.addTextChangedListener(textChange);
    }

    @Override
    public void showErrorMsg(String mErrorMsg) {

    }
    class TextChange implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: phone and password filled but the code empty leaves the button disabled,
            // and typing one character into the code field enables it.
            if (StringUtils.isEmpty(et_pass.getText().toString())||
                    StringUtils.isEmpty(et_check.getText().toString()) ||
                    StringUtils.isEmpty(et_phone.getText().toString())){
                tv_register.setEnabled(false);
            }else{
                tv_register.setEnabled(true);
            }

        }
    }


    @OnClick({R.id.tv_send_check, R.id.tv_register,R.id.title_left_image})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_send_check:
                // An invalid number shows a toast saying the phone format is wrong, and neither
                // the request nor the countdown starts.
                if (MyUtils.isChinaPhoneLegal(et_phone.getText().toString())){
                    showProgress();
                    mPresenter.getCheckNumber(et_phone.getText().toString());
                    // The countdown starts right away rather than on the server's answer, so the
                    // button stays locked even if the request fails.
                    startCountDown();

                }else{
                    ToastUtils.showShort("手机号码格式不正确");
                }

               break;
            case R.id.tv_register:
                // Must run before checkValid and register, because both use the fields it fills.
                getReigsterInfo();
                // Emptiness is already handled by the button state, so only the password length is
                // checked here. On failure the toast says the password must be 6 to 16 characters.
                if (checkValid()){
                    showProgress();
                    // Both argument positions that receive device get the same value, "android".
                    mPresenter.register(umeng_token,check_number,phone_number, pass_number, device, device_id, device);
                }else{
                    ToastUtils.showShort("密码要在6-16位之间");
                }

                break;
            case R.id.title_left_image:
                this.finish();
                break;
        }
    }

    private Timer timer;

    /**
     * The first tick fires at once and later ticks follow every 1000 ms on the Timer's own thread,
     * so every view change is posted with runOnUiThread. Trace: tick 1 changes count from 30 to 29
     * and shows "29 s". Tick 30 shows "0 s". Tick 31 sees 0, cancels the timer and restores the
     * send label.
     */
    private void startCountDown() {
        // Cancelling any earlier timer keeps two timers from decrementing count at the same time.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (count == 0) {
                    timer.cancel();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_send_check.setText("发送验证码");
                            tv_send_check.setEnabled(true);
                            count = 30;
                        }
                    });

                } else {
                    count--;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reads count when the runnable runs, which is after the decrement has
                            // happened.
                            tv_send_check.setText(count + " s");
                            tv_send_check.setEnabled(false);
                        }
                    });
                }
            }
        }, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so that no posted update reaches the views after the screen is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The bounds are inclusive: 6 and 16 characters pass, while 5 and 17 fail.
     */
    private boolean checkValid(){
        if (StringUtils.length( et_pass.getText().toString()) < 6||
              StringUtils.length( et_pass.getText().toString()) > 16){
            return false;
        }else{
            return true;
        }

    }

    private String umeng_token;
    private String device;

    private void getReigsterInfo() {
        check_number = et_check.getText().toString();
        pass_number = et_pass.getText().toString();
        phone_number = et_phone.getText().toString();
        // Overwrites the raw password read just above, so only the hash is sent.
        pass_number = EncryptUtils.MD5(pass_number);
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        //手机的唯一标识码
        device_id = tm.getDeviceId();
        //友盟token
        umeng_token = SPUtils.getInstance().getString("deviceToken");
        //设备名称
        device = "android";

    }


    @Override
    public void showRegisterResult(CommonInfo commonInfo) {
        dissProgress();
        if (commonInfo.isSuccess()){
            ToastUtils.showShort("注册成功");
            // Logs in 50 ms later through mHandler. It reads the current field text and hashes the
            // password the same way getReigsterInfo does, so the credentials match the ones just
            // registered.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.login(SPUtils.getInstance().getString("deviceToken"),
                            et_phone.getText().toString(), EncryptUtils.MD5(et_pass.getText().toString()));
                }
            },50);

        }else{
            ToastUtils.showShort("注册失败"+commonInfo.getFailDesc());
        }
    }

    @Override
    public void showLoginResult(LoginBean loginBean) {
        // Runs before the success check, so the screen closes even when the login fails.
        finish();
        if (loginBean.isSuccess()){
            // Saves the login flag, the user id as text, the token and the nickname.
            SPUtils.getInstance().put("login",true);
            SPUtils.getInstance().put("user_id",loginBean.getResult().getId()+"");
            SPUtils.getInstance().put("token",loginBean.getResult().getToken());
            SPUtils.getInstance().put("nickname",loginBean.getResult().getNick_name());
            // Calling equals on the literal makes a null redirect fall to the else branch. Only
            // "register" opens the avatar step, and every other value opens MainActivity after 100
            // ms.
            if ("register".equals(loginBean.getRedirect())){
                ActivityUtils.startActivity(SelectPhotoAct.class);
            }else{
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(MainActivity.class);
                    }
                },100);

            }

        }else{
            ToastUtils.showShort("登录失败"+loginBean.getFailDesc());
        }
    }

    @Override
    public void showCheckNumberResult(CommonInfo commonInfo) {
        dissProgress();
        if (commonInfo.isSuccess()){
            ToastUtils.showShort("获取验证码成功");
        }else{
            ToastUtils.showShort("获取验证码失败");
        }
    }
}
