/*
 * Login screen. It reads the phone number and the password from two bound fields and hashes the
 * password with MD5. It then sends both, with the stored device token, to the presenter, and the
 * answer comes back through showLoginResult. On success the user id, token and nickname go into
 * shared preferences, and the app opens either the photo-selection screen or the main screen. On
 * failure a toast shows the server's fail description. The back, register and forgot-password
 * buttons only close this screen or open the matching one.
 */
package com.telbevel.thinking.pro.ui.act;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.model.bean.LoginBean;
import com.telbevel.thinking.pro.ui.contract.LoginContract;
import com.telbevel.thinking.pro.ui.presenter.LoginPresenter;
import com.telbevel.thinking.pro.utils.ActivityUtils;
import com.telbevel.thinking.pro.utils.EncryptUtils;
import com.telbevel.thinking.pro.utils.SPUtils;
import com.telbevel.thinking.pro.utils.StringUtils;
import com.telbevel.thinking.pro.utils.ToastUtils;

/**
 * @description: 登陆界面
 */
public class LoginAct extends BaseActivity<LoginPresenter>implements
        LoginContract.View{
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * Both are refreshed by getLoginInfo on every login tap; pass_number ends up holding the MD5
     * digest, not the typed text.
     */
    private String pass_number,phone_number;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void setFullScreen() {
        myUtils.setChenjingshi(this);
    }

    @OnClick({R.id.back,R.id.tv_register,R.id.tv_forget_pass,R.id.tv_login})
    public void click(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tv_register:
                ActivityUtils.startActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget_pass:
                ActivityUtils.startActivity(ForgetPassAct.class);
                break;
            case R.id.tv_login:
                // Must run before checkValid, which only inspects the two fields this call
                // refreshes.
                getLoginInfo();
                if (checkValid()){
                    showProgress();
                    // The device token comes from the "deviceToken" preference key; the reply
                    // arrives later in showLoginResult, which dismisses the progress shown here.
                    mPresenter.login(SPUtils.getInstance().getString("deviceToken"),phone_number,pass_number);
                }else {
                    ToastUtils.showShort("不能为空");
                }
                break;
        }
    }


    private boolean checkValid(){
        // Rejects the tap only when either value is empty; no other format check is made.
        return !StringUtils.isEmpty(phone_number) &&!StringUtils.isEmpty(pass_number);
    }


    private void getLoginInfo(){
        pass_number=et_pass.getText().toString();
        phone_number=et_phone.getText().toString();
        pass_number= EncryptUtils.MD5(pass_number);
    }


    @Override
    public void showLoginResult(LoginBean mResultBean) {
        // Dismissed first so the progress closes on success and on failure alike.
        dissProgress();
        if (mResultBean.isSuccess()){
            // These keys are read back by other screens; PersonEducationAct reads "token" and
            // "user_id" from them.
            SPUtils.getInstance().put("login",true);
            SPUtils.getInstance().put("user_id",mResultBean.getResult().getId()+"");
            SPUtils.getInstance().put("token",mResultBean.getResult().getToken());
            SPUtils.getInstance().put("nickname",mResultBean.getResult().getNick_name());
            // equals is called on the literal, so a null redirect takes the else branch to the
            // main screen.
            if ("register".equals(mResultBean.getRedirect())){
                ActivityUtils.startActivity(SelectPhotoAct.class);
            }else {
                // The main screen opens 100 ms later through the activity's handler; this screen
                // is not finished here.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(MainActivity.class);
                    }
                },100);
            }
        }else {
            ToastUtils.showShort("登录失败"+mResultBean.getFailDesc());
        }
    }
}
