/*
 * Settings screen whose only actions are opening the password reset screen and going back.
 */
package com.telbevel.thinking.pro.ui.act;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.SimpleActivity;

/**
 * 账号设置: 修改密码 opens the password reset (ForgetPassAct); the back arrow closes the screen.
 */
public class AccountSettingAct extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.act_account_setting;
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick({R.id.gaimima, R.id.title_left_image})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.gaimima:
                startActivity(new Intent(this, ForgetPassAct.class));
                break;
            case R.id.title_left_image:
                finish();
                break;
        }
    }
}
