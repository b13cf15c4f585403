/*
 * Lists job names from the bundled jobs.json asset as rows and sends a picked job to the
 * presenter. getJson parses the asset on a background thread and flattens each group's jobs into
 * jobsList. It then builds the adapter, which puts false in map for each position, and attaches it
 * on the UI thread. Checking a row shows progress, calls modifyJobs with the token, user id and
 * name, and posts a PersonJobEvent with type 0. showModifyInfo then hides progress, shows a toast
 * and finishes in both cases.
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

public class PersonJobAct extends BaseActivity<PersonEducationPresenter> implements PersonEducationContract.View {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.title_left_image)
    public ImageView title_left_image;
    @BindView(R.id.rv)
    public RecyclerView rv;
    List<String> hobbys = new ArrayList<>();
    boolean isInit = false;
    private PersonJobAdapter adapter;
    private String label;
    /**
     * Checked state by adapter position; the adapter's initMap fills it, and each row reads it
     * when it binds.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    List<String> outhobby = new ArrayList<>();
    /**
     * Flattened job names in asset order, filled on the background thread before the adapter
     * exists.
     */
    List<String> jobsList = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showModifyInfo(BaseInfo commonInfo) {
        dissProgress();
        // Both outcomes close the screen; only the toast text differs.
        if (commonInfo.isSuccess())
        {
            ToastUtils.showShort("设置成功");
            finish();
        }else
        {
            ToastUtils.showShort("设置失败");
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_person_job;
    }

    @Override
    protected void initEventAndData() {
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
        // getJson attaches the adapter later, once parsing ends, so the list stays empty until
        // then.
        rv.setLayoutManager(new LinearLayoutManager(this));


    }


    public void getJson() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<JobBean> data = new ArrayList<>();
                try {
                    // ConvertUtils reads the whole asset stream into one string; an IOException
                    // here skips adapter creation and leaves the list blank.
                    String json = ConvertUtils.toString(getAssets().open("jobs.json"));// 从Assets中读取json数据
                    data.addAll(JSON.parseArray(json, JobBean.class));
                    // Group names are dropped: two groups holding 2 and 3 jobs give a five-name
                    // list in file order.
                    for (JobBean bean : data) {
                        List<JobBean.JobsBean> jobs = bean.getJobs();
                        for (int i = 0; i < jobs.size(); i++) {
                            jobsList.add(jobs.get(i).getName());
                        }
                    }
                    // Built on this thread before rv has an adapter, so map is filled before any
                    // row can bind.
                    adapter = new PersonJobAdapter(jobsList);
                    // The RecyclerView must be changed on the main thread, so setAdapter is posted
                    // there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rv.setAdapter(adapter);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private class PersonJobAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private boolean isshowBox = false;
        private List<Integer> list = new ArrayList<>();

        public PersonJobAdapter(@Nullable List<String> data) {
            super(R.layout.adapter_rv_job, data);
            initMap();
        }

        private void initMap() {
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
        }

        @Override
        protected void convert(final BaseViewHolder helper, final String item) {
            helper.setText(R.id.text, item);
            // Each pick sends the chosen name to the presenter and posts a PersonJobEvent with
            // type 0 before storing the state.
            helper.setOnCheckedChangeListener(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // binding a recycled row restores its own state: only a change is a pick
                        if (map.get(helper.getAdapterPosition()) == isChecked) return;

                        // showModifyInfo clears this progress indicator when the presenter
                        // replies.
                        showProgress();
                        mPresenter.modifyJobs(getToken(), getuId(), mData.get(helper.getAdapterPosition()));
                        EventBus.getDefault().post(new PersonJobEvent(mData.get(helper.getAdapterPosition()),0));
                        // Stored last, so the early-return check above still sees the old value
                        // while the request and event go out.
                        map.put(helper.getAdapterPosition(), isChecked);

            }
            });

            // The view is a RadioButton; binding sets it to the state stored for this position.
            RadioButton checkBox = helper.getView(R.id.checkbox);
            checkBox.setChecked(map.get(helper.getAdapterPosition()));

        }
    }

}
