package com.telbevel.thinking.pro.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 无MVP的activity基类: layout, ButterKnife, then initEventAndData. Every screen is kept in App's
 * list from onCreate to onDestroy.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    protected Activity mContext;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        onViewCreated();
        App app = App.getInstance();
        if (app != null) {
            app.addActivity(this);
        }
        initEventAndData();
    }

    /**
     * Runs after the views are bound and before initEventAndData.
     */
    protected void onViewCreated() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App app = App.getInstance();
        if (app != null) {
            app.removeActivity(this);
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    public void showErrorMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    public void stateError() {

    }

    public void stateEmpty() {

    }

    public void stateLoading() {

    }

    public void stateMain() {

    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
