/*
 * Collects two entries and submits the MD5 hash of et_check's text, together with the phone and
 * SMS code from the launching intent, through the presenter. Clicking next runs three checks in
 * order: both fields non-empty, et_phone 6 to 16 characters long, and both fields equal. It stops
 * at the first failing check with a toast; if all pass, it shows progress and calls checkPassword.
 * showCheckNumberResult hides the progress, and on success it finishes LoginAct, ForgetPassAct and
 * this screen.
 */
package com.telbevel.thinking.pro.ui.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.ui.contract.ForgetPassContract;
import com.telbevel.thinking.pro.ui.presenter.ForgetPassPresenter;
import com.telbevel.thinking.pro.utils.EncryptUtils;
import com.telbevel.thinking.pro.utils.StringUtils;
import com.telbevel.thinking.pro.utils.ToastUtils;

public class ForgetPassCheck extends BaseActivity<ForgetPassPresenter> implements ForgetPassContract.View {

    @BindView(R.id.et_check)
    EditText et_check;

    @BindView(R.id.next)
    TextView next;
    private String check_number;
    private String phone_number;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @Override
    public void showCheckNumberResult(BaseInfo commonInfo) {
        // Progress is hidden before branching, so it is cleared on both success and failure.
        dissProgress();
        if (commonInfo.isSuccess()) {
            // Finishing all three screens by class ends the whole flow at once. The success toast
            // is shown after the finish calls.
            App.getInstance().finishSingleActivityByClass(LoginAct.class);
            App.getInstance().finishSingleActivityByClass(ForgetPassAct.class);
            App.getInstance().finishSingleActivityByClass(ForgetPassCheck.class);
            ToastUtils.showShort("密码修改成功");
        } else {
            ToastUtils.showShort("密码修改失败: " + commonInfo.getFailDesc());
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_forget_pass;
    }


    @Override
    protected void initEventAndData() {
        // These are read once at setup and captured as finals by the click listener, so every
        // submit sends the values from the launching intent.
        final String smscode = getIntent().getStringExtra("smscode");
        final String phone = getIntent().getStringExtra("phone");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getReigsterInfo();
                // Only the first failing check's toast is shown. The length and equality checks
                // run only once both fields are known to be non-empty.
                if (!checkValid()) {
                    ToastUtils.showShort("输入不正确");
                    return;
                }

                if (!checkValidLength()) {
                    ToastUtils.showShort("密码要在6-16位之间");
                    return;
                }

                if (!checkValidSame()) {
                    ToastUtils.showShort("两次密码不一致");
                    return;
                }

                showProgress();
                String pass_number = et_check.getText().toString();
                // Only the hash is passed to the presenter; the plain text of et_check is not
                // sent.
                pass_number = EncryptUtils.MD5(pass_number);
                mPresenter.checkPassword(phone, pass_number,smscode);
            }
        });
    }

    private boolean checkValid() {
        return !StringUtils.isEmpty(et_phone.getText().toString())
                && !StringUtils.isEmpty(et_check.getText().toString());
    }

    /**
     * Only et_phone is measured: 5 characters fails and 16 passes. Because checkValidSame then
     * demands an exact match, a submitted et_check is also 6 to 16 characters.
     */
    private boolean checkValidLength() {
        return StringUtils.length(et_phone.getText().toString()) >= 6
                && StringUtils.length(et_phone.getText().toString()) <= 16;
    }

    private boolean checkValidSame() {
        return et_phone.getText().toString().equals(et_check.getText().toString());
    }

    /**
     * Copies both fields into check_number and phone_number. The checks and the submit read the
     * views again directly.
     */
    private void getReigsterInfo() {
        check_number = et_check.getText().toString();
        phone_number = et_phone.getText().toString();
    }
}
