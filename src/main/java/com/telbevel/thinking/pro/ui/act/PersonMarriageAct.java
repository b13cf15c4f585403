/*
 * Lets the user pick one of three marriage states in a radio group and saves the pick through
 * PersonMarriagePresenter. The screen first checks the button that matches the "data" intent
 * extra. After that, each change in the group maps the checked id to its label, reads the token
 * and user_id from SPUtils, and calls modifyMarriage. On success showModifyInfo shows a toast,
 * then 100 ms later posts a PersonMarriageEvent with the current label and finishes; on failure it
 * only shows a toast.
 */
package com.telbevel.thinking.pro.ui.act;

import android.graphics.Color;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.event.PersonMarriageEvent;
import com.telbevel.thinking.pro.ui.contract.PersonMarriageContract;
import com.telbevel.thinking.pro.ui.presenter.PersonMarriagePresenter;
import com.telbevel.thinking.pro.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class PersonMarriageAct extends BaseActivity<PersonMarriagePresenter> implements PersonMarriageContract.View {


    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.title_left_image)
    public ImageView title_left_image;
    @BindView(R.id.weihun)
    public RadioButton weihun;
    @BindView(R.id.yihun)
    public RadioButton yihun;
    @BindView(R.id.liyi)
    public RadioButton liyi;
    @BindView(R.id.rg)
    public RadioGroup rg;
    /**
     * Current label; initEventAndData replaces it with the intent extra, so it may be null until
     * the user picks.
     */
    String marriage = "未婚";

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
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showModifyInfo(BaseInfo commonInfo) {
        dissProgress();
        if (commonInfo.isSuccess()) {
            Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
            // Runs 100 ms later on mHandler, and the event carries whatever marriage holds at that
            // moment.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new PersonMarriageEvent(marriage));
                    finish();
                }
            }, 100);
        } else {
            Toast.makeText(mContext, "设置失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_person_marriage;
    }

    @Override
    protected void initEventAndData() {
        title.setText("婚姻状态");
        title.setTextColor(Color.WHITE);
        title_left_image.setVisibility(View.VISIBLE);
        title_left_image.setImageResource(R.mipmap.back_white);
        title_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        marriage = getIntent().getStringExtra("data");
        // A missing extra or an unknown label leaves every button unchecked.
        if (marriage != null) {
            if (marriage.equals("未婚")) {
                weihun.setChecked(true);
            } else if (marriage.equals("已婚")) {
                yihun.setChecked(true);
            } else if (marriage.equals("离异")) {
                liyi.setChecked(true);
            }
        }

        // Registered after the preselection above, so restoring the incoming state sends no
        // request.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.weihun:
                        marriage = "未婚";
                        break;
                    case R.id.yihun:
                        marriage = "已婚";
                        break;
                    case R.id.liyi:
                        marriage = "离异";
                        break;
                }
                String token = SPUtils.getInstance().getString("token");
                String id = SPUtils.getInstance().getString("user_id");
                // Each change sends a request at once; there is no separate save step.
                mPresenter.modifyMarriage(token, id, marriage);
            }
        });

    }
}
