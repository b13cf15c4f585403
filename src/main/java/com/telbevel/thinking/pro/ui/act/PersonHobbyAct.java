/*
 * Shows a fixed list of hobby names in a RecyclerView with one checkbox per row, and keeps each
 * row's checked state by position in the activity's map. When the adapter is built it puts false
 * in the map for every row, and each row's checkbox listener writes its new state back to the same
 * map. AddLabelAct can return a custom label under request code 1; the label is stored and the
 * activity finishes. onDestroy then posts a PersonHobbyEvent that carries the checked names
 * followed by that label.
 */
package com.telbevel.thinking.pro.ui.act;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.event.PersonHobbyEvent;
import com.telbevel.thinking.pro.ui.contract.PersonEducationContract;
import com.telbevel.thinking.pro.ui.presenter.PersonEducationPresenter;
import com.telbevel.thinking.pro.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class PersonHobbyAct extends BaseActivity<PersonEducationPresenter> implements PersonEducationContract.View {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.title_left_image)
    public ImageView title_left_image;
    @BindView(R.id.rv)
    public RecyclerView rv;
    /**
     * Display list filled by initHobbys before the adapter wraps it; its indexes match the keys of
     * map.
     */
    List<String> hobbys = new ArrayList<>();
    /**
     * Stops a second adapter from being created if initEventAndData runs again.
     */
    boolean isInit = false;
    private PersonHobbyAdapter adapter;
    /**
     * Custom label returned by AddLabelAct; it stays null until that screen returns RESULT_OK.
     */
    private String label;
    /**
     * Checked state keyed by adapter position, from 0 to hobbys.size()-1; onDestroy reads it to
     * choose which names to send.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Picked names for PersonHobbyEvent; each checked hobby gets a trailing space and the label
     * gets none.
     */
    List<String> outhobby = new ArrayList<>();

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

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_person_hobby;
    }

    @Override
    protected void initEventAndData() {
        // The list must be filled before the adapter is built, because the adapter's initMap sizes
        // map from it.
        initHobbys();
        title.setText("兴趣爱好");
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
        if (!isInit) {
            adapter = new PersonHobbyAdapter(hobbys);
            rv.setAdapter(adapter);
            isInit = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JSONArray jsonArray = new JSONArray();
        // Walks positions 0 to map.size()-1: if only positions 0 and 3 are checked, outhobby gets
        // the first and fourth names, each with a trailing space, and the JSON array gets the two
        // bare names.
        for (int i = 0; i < map.size(); i++) {
            if (map.get(i) == true) {
                outhobby.add(hobbys.get(i) + " ");
                jsonArray.put(hobbys.get(i));
            }
        }
        // The custom label goes last in both outputs, with no trailing space.
        if (label != null) {
            outhobby.add(label);
            jsonArray.put(label);
        }
        // s is the JSON array text, for example ["a","b"] for two picks, and it is sent with the
        // display list.
        String s = jsonArray.toString();
        LogUtils.v(s);
        EventBus.getDefault().post(new PersonHobbyEvent(outhobby, s));
    }

    private void initHobbys() {
        hobbys.add("跑步");
        hobbys.add("睡觉");
        hobbys.add("逛街");
        hobbys.add("音乐");
        hobbys.add("骑单车");
        hobbys.add("舞蹈");
        hobbys.add("爬山");
        hobbys.add("滑雪");
        hobbys.add("骑马");
        hobbys.add("看电影");
        hobbys.add("话剧");
        hobbys.add("瑜伽");
        hobbys.add("滑板");
        hobbys.add("足球");
        hobbys.add("篮球");
        hobbys.add("网球");
        hobbys.add("羽毛球");
        hobbys.add("乒乓球");
        hobbys.add("射箭");
        hobbys.add("看书");
        hobbys.add("拳击");
        hobbys.add("跆拳道");
        hobbys.add("健身房");
        hobbys.add("狼人杀");
        hobbys.add("台球");
    }

    @OnClick(R.id.bottom)
    public void click() {
        // Request code 1 is the value onActivityResult checks before it reads the returned label.
        startActivityForResult(new Intent(this, AddLabelAct.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Finishing here leads to onDestroy, which posts the current checks together with
                // this label.
                label = data.getStringExtra("label");
                finish();
            }
        }

    }

    /**
     * Binds each hobby name to a row and keeps that row's checkbox in step with the activity's
     * map.
     */
    private class PersonHobbyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private boolean isshowBox = false;
        private List<String> list;

        public PersonHobbyAdapter(@Nullable List<String> data) {
            super(R.layout.adapter_rv_hobby, data);
            // Runs after super has stored data in mData, so every position starts unchecked.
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
            // The listener is set before setChecked below, so restoring a recycled row also writes
            // that same state back into map.
            helper.setOnCheckedChangeListener(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    map.put(helper.getAdapterPosition(), isChecked);
                }
            });

            CheckBox checkBox = helper.getView(R.id.checkbox);
            // A recycled view still holds the previous row's check; this restores the state stored
            // for the current position.
            checkBox.setChecked(map.get(helper.getAdapterPosition()));

        }
    }
}
