package com.telbevel.thinking.pro;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.model.bean.MyBean;
import com.telbevel.thinking.pro.model.event.CropEvent;
import com.telbevel.thinking.pro.ui.act.SettingAct;
import com.telbevel.thinking.pro.ui.adapter.MyFragmentAdapter;
import com.telbevel.thinking.pro.ui.contract.MainContract;
import com.telbevel.thinking.pro.ui.presenter.MainPresenter;
import com.telbevel.thinking.pro.utils.LogUtils;
import com.telbevel.thinking.pro.utils.SPUtils;
import com.telbevel.thinking.pro.utils.StringUtils;
import com.yalantis.ucrop.UCrop;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页: the five tabs of MyFragmentAdapter (缘分, 圈子, 消息, 筛选, 我的) in a ViewPager with a
 * tab bar under it; "设置" in the title bar opens SettingAct. uCrop started by MyFragment with
 * this activity answers here, and the result is handed on to MyFragment as a CropEvent.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * Tab titles, in the adapter's order.
     */
    public static final String[] TITLES = {"缘分", "圈子", "消息", "筛选", "我的"};

    private static final int[] TAB_IDS = {R.id.tab_yuanfen, R.id.tab_quanzi, R.id.tab_message,
            R.id.tab_shaixuan, R.id.tab_my};

    ViewPager vp;
    TextView main_title;
    TextView setting;
    TextView[] tabs = new TextView[TAB_IDS.length];

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        vp = (ViewPager) findViewById(R.id.vp);
        main_title = (TextView) findViewById(R.id.main_title);
        setting = (TextView) findViewById(R.id.setting);

        vp.setAdapter(new MyFragmentAdapter(getSupportFragmentManager()));
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });

        for (int i = 0; i < TAB_IDS.length; i++) {
            final int position = i;
            tabs[i] = (TextView) findViewById(TAB_IDS[i]);
            tabs[i].setText(TITLES[i]);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vp.setCurrentItem(position, false);
                }
            });
        }
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingAct.class));
            }
        });
        selectTab(0);

        // 登录后取一次自己的资料, 存下昵称和头像
        String id = getuId();
        if (SPUtils.getInstance().getBoolean("login", false) && !StringUtils.isEmpty(id)) {
            mPresenter.getPersonInfo(id);
        }
    }

    /**
     * Marks the tab at position as the current one and shows its title.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.main_red : R.color.item_title_color));
        }
        main_title.setText(TITLES[position]);
    }

    @Override
    public void showPersonInfo(MyBean personInfo) {
        if (personInfo != null && personInfo.isSuccess() && personInfo.getList() != null) {
            MyBean.ListBean list = personInfo.getList();
            if (!StringUtils.isEmpty(list.getNick_name())) {
                SPUtils.getInstance().put("nickname", list.getNick_name());
            }
            if (!StringUtils.isEmpty(list.getAvatar())) {
                SPUtils.getInstance().put("avatar", list.getAvatar());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of requests that a fragment started go back to that fragment here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK && data != null) {
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    // MyFragment uploads the cropped avatar
                    EventBus.getDefault().post(new CropEvent(resultUri));
                }
            } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
                LogUtils.v("crop error: " + UCrop.getError(data));
            }
        }
    }
}
