/*
 * Records the user's sex in SPUtils: the woman button saves "2" and the man button saves "1" under
 * "sex" as soon as it is tapped. The confirm button opens SelectPhotoAct after 50 ms. The
 * TianxieContract.View callback showInfo ignores its argument.
 */
package com.telbevel.thinking.pro.ui.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.ui.contract.TianxieContract;
import com.telbevel.thinking.pro.ui.presenter.TianxiePresenter;
import com.telbevel.thinking.pro.utils.ActivityUtils;
import com.telbevel.thinking.pro.utils.SPUtils;

public class SexSelectAct extends BaseActivity<TianxiePresenter> implements TianxieContract.View {
    String sex;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.title_left_image)
    ImageView title_left_image;

    @Override
    public void showInfo(BaseInfo info) {
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.act_sex_select;
    }

    @Override
    protected void initEventAndData() {
        title_left_image.setVisibility(View.VISIBLE);
        title_left_image.setImageResource(R.mipmap.back);
    }


    @OnClick({R.id.woman,R.id.man,R.id.title_left_image,R.id.tv_sure})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.woman:
                 // Each tap overwrites the stored value, so the last choice before confirming is
                 // the one kept.
                 SPUtils.getInstance().put("sex","2");
                break;
            case R.id.man:
                 SPUtils.getInstance().put("sex","1");
                break;
            case R.id.title_left_image:
                this.finish();
                break;
            case R.id.tv_sure:
                // Confirming proceeds whether or not a button was tapped. This screen is not
                // finished, so pressing back from SelectPhotoAct returns here.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(SelectPhotoAct.class);
                    }
                },50);

                break;
        }
    }

}
