/*
 * Runs the settings screen. A checkbox shows and writes the "message" flag in SPUtils, which
 * defaults to true. The account entry logs out by finishing all activities, clearing the "login"
 * flag and opening LoginAct. The contact entry shows an information dialog with one dismiss
 * button. The four state callbacks required by SimpleActivity do nothing here.
 */
package com.telbevel.thinking.pro.ui.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.SimpleActivity;
import com.telbevel.thinking.pro.utils.ActivityUtils;
import com.telbevel.thinking.pro.utils.SPUtils;

public class SettingAct extends SimpleActivity {
    @BindView(R.id.title)
    TextView title;


    @BindView(R.id.contact_us)
    RelativeLayout contact_us;
    @BindView(R.id.account_setting)
    RelativeLayout account_setting;

    @BindView(R.id.title_left_image)
    ImageView title_left_image;

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @Override
    public void stateError() {

    }

    @Override
    public void stateEmpty() {

    }

    @Override
    public void stateLoading() {

    }

    @Override
    public void stateMain() {

    }

    @Override
    protected int getLayout() {
        return R.layout.act_setting;
    }

    @Override
    protected void initEventAndData() {
       // With the key absent the default is true, so the box starts checked until the user first
       // unchecks it.
       boolean message =  SPUtils.getInstance().getBoolean("message",true);
        if (message){
            checkbox.setChecked(true);
        }else{
            checkbox.setChecked(false);
        }
        // The listener is attached after the initial setChecked, so loading the stored value does
        // not write it back.
        checkbox.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    SPUtils.getInstance().put("message",true);
                }else{
                    SPUtils.getInstance().put("message",false);
                }
            }
        });
        title.setText("设置");
        title.setTextColor(Color.WHITE);
       title_left_image.setImageResource(R.mipmap.back_white);
        // Back is wired here rather than through @OnClick, because title_left_image is not in
        // click's id list.
        title_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingAct.this.finish();
            }
        });

    }


    @OnClick({R.id.contact_us, R.id.account_setting})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.account_setting:
                // Every open screen is finished first, so after the login flag is cleared LoginAct
                // is the only screen left.
                ActivityUtils.finishAllActivities();
                SPUtils.getInstance().put("login", false);
                ActivityUtils.startActivity(LoginAct.class);
                break;
            case R.id.contact_us:
                // The single positive button only dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle("联系我们")
                        .setMessage("客服QQ: 123456789\n" + "客服邮箱: 123456789@mail.example")
                        .setPositiveButton("好", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
                break;
        }
    }
}
