/*
 * Job-title picker. A background thread reads the asset jobs.json, parses it with fastjson into
 * JobBean objects and collects their names in jobsList. The same thread builds the adapter, which
 * is then attached to the RecyclerView on the UI thread. Each row shows a name and a radio button.
 * The checked state of each adapter position is kept in map, which is filled with false for every
 * row when the adapter is built. Checking a row sends its name to the presenter's modifyHangye,
 * posts a PersonJobEvent with code 1 and records the new state. showModifyInfo then dismisses the
 * progress, shows a toast and closes the screen.
 */
package com.telbevel.thinking.pro.ui.act;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbevel.thinking.pro.model.event.PersonJobEvent;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.bean.JobBean;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.ui.contract.PersonEducationContract;
import com.telbevel.thinking.pro.ui.presenter.PersonEducationPresenter;
import com.telbevel.thinking.pro.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonHangyeAct extends BaseActivity<PersonEducationPresenter> implements PersonEducationContract.View {


    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.title_left_image)
    public ImageView title_left_image;

    List<String> hobbys = new ArrayList<>();
    boolean isInit = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_person_job;
    }

    @Override
    protected void initEventAndData() {
        // Loading starts before the layout manager is set; the list stays empty until the worker
        // thread attaches the adapter.
        getJson();
        title.setText("职位");
        title.setTextColor(Color.WHITE);
        title_left_image.setVisibility(View.VISIBLE);
        title_left_image.setImageResource(R.mipmap.back_white);
        title_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Filled on the worker thread and then handed to the adapter as its data list.
     */
    List<String> jobsList = new ArrayList<>();

    public void getJson() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                ArrayList<JobBean> data = new ArrayList<>();
                try {
                    // An IOException while opening or reading the asset is only printed, and no
                    // adapter is ever attached.
                    String json = ConvertUtils.toString(getAssets().open("jobs.json"));
                    data.addAll(JSON.parseArray(json, JobBean.class));

                    for (JobBean bean : data) {
                        jobsList.add(bean.getName());
                    }

                    // Built before the UI-thread hop; its constructor fills map from this list, so
                    // every position has an entry before any row is bound.
                    adapter = new PersonHangyeAdapter(jobsList);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // setAdapter must happen on the UI thread, hence runOnUiThread instead
                            // of calling it from the worker.
                            rv.setAdapter(adapter);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Maps each adapter position to whether its radio button is checked; both the bind code and
     * the checked listener read and write it by position.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private String label;
    private PersonHangyeAdapter adapter;

    List<String> outhobby = new ArrayList<>();

    private class PersonHangyeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private boolean isshowBox = false;
        private List<Integer> list = new ArrayList<>();

        public PersonHangyeAdapter(@Nullable List<String> data) {
            super(R.layout.adapter_rv_job, data);
            initMap();
        }

        private void initMap() {
            // mData is the list given to the constructor, here jobsList, so the map gets one false
            // entry per job name.
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
        }


        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            helper.setText(R.id.text, item);
            helper.setOnCheckedChangeListener(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // binding a recycled row restores its own state: only a change is a pick
                    if (map.get(helper.getAdapterPosition()) == b) return;
                    showProgress();
                    // Sends the tapped row's name; the progress shown just above is dismissed in
                    // showModifyInfo.
                    mPresenter.modifyHangye(getToken(), getuId(), mData.get(helper.getAdapterPosition()));
                    // Posted right away, before the server replies, with code 1.
                    EventBus.getDefault().post(new PersonJobEvent(mData.get(helper.getAdapterPosition()), 1));
                    // Recorded last, so a later rebind of this row finds the matching value and
                    // the guard returns early.
                    map.put(helper.getAdapterPosition(), b);
                }
            });
            ((RadioButton) helper.getView(R.id.checkbox)).setChecked(map.get(helper.getAdapterPosition()));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showModifyInfo(BaseInfo commonInfo) {
        // Both outcomes finish the screen after the toast, so the list is left after each reply.
        dissProgress();
        if (commonInfo.isSuccess()) {
            ToastUtils.showShort("设置成功");
            finish();
        } else {
            ToastUtils.showShort("设置失败");
            finish();
        }
    }
}
