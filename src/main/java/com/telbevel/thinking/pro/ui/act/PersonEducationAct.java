/*
 * Education-level picker. It has six radio buttons in one group, and each button maps to one fixed
 * education string. The button matching the "data" intent extra is checked first. Checking a
 * button stores its string in education and shows progress. It then sends the string to the
 * presenter's modifyEducation, with the token and user id read from preferences. showModifyInfo
 * dismisses the progress. On success it posts a PersonEducationEvent with the chosen string and
 * finishes 100 ms later; on failure it only shows a toast.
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
import butterknife.OnClick;

import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.event.PersonEducationEvent;
import com.telbevel.thinking.pro.ui.contract.PersonEducationContract;
import com.telbevel.thinking.pro.ui.presenter.PersonEducationPresenter;
import com.telbevel.thinking.pro.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class PersonEducationAct extends BaseActivity<PersonEducationPresenter> implements PersonEducationContract.View {


    @BindView(R.id.rg)
    public RadioGroup rg;
    @BindView(R.id.chuzhong)
    public RadioButton chuzhong;
    @BindView(R.id.gaozhong)
    public RadioButton gaozhong;
    @BindView(R.id.zhuanke)
    public RadioButton zhuanke;
    @BindView(R.id.benke)
    public RadioButton benke;
    @BindView(R.id.shuoshi)
    public RadioButton shuoshi;
    @BindView(R.id.boshi)
    public RadioButton boshi;
    /**
     * Default value only: initEventAndData overwrites it with the intent extra, which can be null
     * until a button is picked.
     */
    String education = "初中";
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.title_left_image)
    public ImageView title_left_image;


    @Override
    protected int getLayout() {
        return R.layout.fragment_person_education;
    }


    @Override
    protected void initEventAndData() {
        title.setText("学历");
        title.setTextColor(Color.WHITE);
        title_left_image.setVisibility(View.VISIBLE);
        title_left_image.setImageResource(R.mipmap.back_white);
        title_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only an exact match with one of the six strings preselects a button; a null or unknown
        // value leaves the group unchecked.
        education = getIntent().getStringExtra("data");
        if (education != null) {
            if (education.equals("初中")) {
                chuzhong.setChecked(true);
            } else if (education.equals("高中")) {
                gaozhong.setChecked(true);
            } else if (education.equals("专科")) {
                zhuanke.setChecked(true);
            } else if (education.equals("本科")) {
                benke.setChecked(true);
            } else if (education.equals("硕士")) {
                shuoshi.setChecked(true);
            } else if (education.equals("博士")) {
                boshi.setChecked(true);
            }
        }

        // Attached after the preselection above, so the setChecked calls there do not send a
        // request.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                // id is the newly checked button; each of the six ids maps to its own string, and
                // an unlisted id leaves education as it was.
                switch (id) {
                    case R.id.chuzhong:
                        education = "初中";
                        break;
                    case R.id.gaozhong:
                        education = "高中";
                        break;
                    case R.id.zhuanke:
                        education = "专科";
                        break;
                    case R.id.benke:
                        education = "本科";
                        break;
                    case R.id.shuoshi:
                        education = "硕士";
                        break;
                    case R.id.boshi:
                        education = "博士";
                        break;

                }

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new PersonEducationEvent(education));
                        finish();
                    }
                }, 100);

                // These are the preference keys LoginAct writes after a successful login; they are
                // read again on every pick.
                String token = SPUtils.getInstance().getString("token");
                String user_id = SPUtils.getInstance().getString("user_id");
                // Dismissed in showModifyInfo on both outcomes.
                showProgress();
                mPresenter.modifyEducation(token, user_id, education);
            }
        });

    }


    @OnClick({R.id.chuzhong, R.id.gaozhong, R.id.zhuanke, R.id.benke, R.id.shuoshi, R.id.boshi})
    public void click(View view) {
        view.getId();
    }

    public static PersonEducationAct newInstance() {
        return new PersonEducationAct();
    }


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
        // Hides the progress shown by the change listener before the outcome is checked.
        dissProgress();
        if (commonInfo.isSuccess()) {
            Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
            // The event carries the most recently picked string; the 100 ms delay runs on the
            // activity's handler before the screen closes.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new PersonEducationEvent(education));
                    finish();
                }
            }, 100);
        } else {
            // On failure the screen stays open, so another level can be picked and sent again.
            Toast.makeText(mContext, "设置失败", Toast.LENGTH_SHORT).show();
        }

    }
}
