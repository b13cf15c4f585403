/*
 * Edits one line of text, filled in from the "name" intent extra, and saves it through the
 * presenter's modifySignature when the right-hand title text is tapped. Input that is empty after
 * trimming is refused with a toast, and no request is sent. On a successful reply it posts a
 * PersonJobEvent with the edited text and type 4, then calls finishDelay50; on failure it only
 * shows a toast.
 */
package com.telbevel.thinking.pro.ui.act;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telbevel.thinking.pro.model.event.PersonJobEvent;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.ui.contract.PersonEducationContract;
import com.telbevel.thinking.pro.ui.presenter.PersonEducationPresenter;
import com.telbevel.thinking.pro.utils.StringUtils;
import com.telbevel.thinking.pro.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class PersonSignatureAct extends BaseActivity<PersonEducationPresenter> implements
        PersonEducationContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_left_image)
    ImageView title_left_image;
    @BindView(R.id.title_right_text)
    TextView title_right_text;
    @BindView(R.id.company)
    EditText company;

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
    protected int getLayout() {
        return R.layout.fragment_person_signature;
    }

    @Override
    protected void initEventAndData() {
        title.setText("交友宣言");
        title.setTextColor(Color.WHITE);
        title_left_image.setImageResource(R.mipmap.back_white);
        title_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        company.setText(getIntent().getStringExtra("name"));
        title_right_text.setText("保存");
        title_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isTrimEmpty(company.getText().toString())) {
                    ToastUtils.showShort("不能为空");
                } else {
                    // The text is read here when sending and read again in showModifyInfo, so an
                    // edit in between changes what the event carries.
                    mPresenter.modifySignature(getToken(), getuId(), company.getText().toString());
                }
            }
        });
    }

    @Override
    public void showModifyInfo(BaseInfo commonInfo) {
        if (commonInfo.isSuccess()) {
            ToastUtils.showShort("修改成功");
            // Type 4 is the tag this screen puts on PersonJobEvent; PersonJobAct uses 0 for the
            // same event class.
            EventBus.getDefault().post(new PersonJobEvent(company.getText().toString(),4));
            finishDelay50();
        } else {
            ToastUtils.showShort("修改失败");
        }
    }
}
