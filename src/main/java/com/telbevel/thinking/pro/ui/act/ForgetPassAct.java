/*
 * Runs the first step of a password reset by phone: the user enters a number, asks for an SMS
 * code, types it and moves on. Sending checks the number, shows progress, asks the presenter for a
 * code and starts a 30-second countdown that keeps the send button disabled. showCheckNumberResult
 * hides that progress and toasts the outcome. Next checks the number and that a code was typed,
 * then hands both to ForgetPassCheck. The countdown runs on a Timer thread, posts its view updates
 * to the UI thread and is cancelled in onDestroy.
 */
package com.telbevel.thinking.pro.ui.act;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.ui.contract.ForgetPassContract;
import com.telbevel.thinking.pro.ui.presenter.ForgetPassPresenter;
import com.telbevel.thinking.pro.utils.MyUtils;
import com.telbevel.thinking.pro.utils.StringUtils;
import com.telbevel.thinking.pro.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPassAct extends BaseActivity<ForgetPassPresenter> implements ForgetPassContract.View {
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_check)
    EditText et_check;
    @BindView(R.id.tv_send_check)
    TextView tv_send_check;
    @BindView(R.id.title_left_image)
    ImageView title_left_image;
    private String check_number;
    private String phone_number;
    private Timer timer;
    /**
     * Seconds left in the countdown; changed on the Timer thread, read on the UI thread, and reset
     * to 30 when a countdown ends.
     */
    int count = 30;

    @Override
    public void showCheckNumberResult(BaseInfo commonInfo) {
        dissProgress();
        if (commonInfo.isSuccess()) {
            ToastUtils.showShort("获取验证码成功");
        } else {
            ToastUtils.showShort("获取验证码失败");
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forgetpass;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks once the screen is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void initEventAndData() {
        title_left_image.setImageResource(R.mipmap.back);
    }

    @OnClick({R.id.next, R.id.tv_send_check, R.id.title_left_image})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.next:
                // The phone format is checked first; a failing number stops here with a toast
                // before the code field is looked at.
                if (!MyUtils.isChinaPhoneLegal(et_phone.getText().toString())) {
                    ToastUtils.showShort("手机号码格式不正确");
                    break;
                } else {
                    // The code only has to be non-blank; its value is not checked before it is
                    // passed on.
                    if (StringUtils.isTrimEmpty(et_check.getText().toString())) {
                        ToastUtils.showShort("验证码不能为空");
                        break;
                    } else {
                        // ForgetPassCheck receives the typed code as "smscode" and the number as
                        // "phone".
                        Intent intent = new Intent(this, ForgetPassCheck.class);
                        intent.putExtra("smscode", et_check.getText().toString());
                        intent.putExtra("phone", et_phone.getText().toString());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_send_check:
                if (!MyUtils.isChinaPhoneLegal(et_phone.getText().toString())) {
                    ToastUtils.showShort("手机号码格式不正确");
                } else {
                    showProgress();
                    mPresenter.getCheckNumber(et_phone.getText().toString());
                    // The countdown starts whether or not the request succeeds. Each start cancels
                    // the Timer of an earlier one, so one countdown runs.
                    startCountDown();
                }
                break;
            case R.id.title_left_image:
                finish();
                break;
        }
    }

    /**
     * Ticks every 1000 ms, starting at once. From 30, the first tick shows "29 s" and disables the
     * button; the thirtieth shows "0 s", and the next, about 30 s after the start, cancels the
     * Timer, restores the send text, enables the button and sets count back to 30.
     */
    private void startCountDown() {
        // Cancelling an earlier Timer keeps two countdowns from decrementing count together.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (count == 0) {
                    // Stops this Timer; the label, button and count reset are done on the UI
                    // thread.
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
                            // The label uses count as it stands when the posted runnable runs on
                            // the UI thread.
                            tv_send_check.setText(count + " s");
                            tv_send_check.setEnabled(false);
                        }
                    });
                }
            }
        }, 0, 1000);
    }
}
