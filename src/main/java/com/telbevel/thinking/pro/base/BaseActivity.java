package com.telbevel.thinking.pro.base;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.dagger.component.ActivityComponent;
import com.telbevel.thinking.pro.dagger.component.DaggerActivityComponent;
import com.telbevel.thinking.pro.dagger.module.ActivityModule;
import com.telbevel.thinking.pro.utils.MyUtils;
import com.telbevel.thinking.pro.utils.SPUtils;

import javax.inject.Inject;

/**
 * MVP activity基类: the presenter is injected (initInject) and attached before initEventAndData,
 * and detached when the screen is destroyed.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    protected T mPresenter;

    protected Handler mHandler = new Handler(Looper.getMainLooper());
    protected MyUtils myUtils = new MyUtils();
    protected Gson gson = new Gson();

    private ProgressDialog mProgressDialog;

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setFullScreen();
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        dissProgress();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * 沉浸式等窗口设置; the default keeps the theme's status bar.
     */
    protected void setFullScreen() {

    }

    public String getuId() {
        return SPUtils.getInstance().getString("user_id");
    }

    public String getToken() {
        return SPUtils.getInstance().getString("token");
    }

    public void showProgress() {
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("加载中...");
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Closes the screen 50 ms later, so a toast or event posted just before still gets out.
     */
    protected void finishDelay50() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 50);
    }

    /**
     * A failed request also ends the progress it started.
     */
    @Override
    public void showErrorMsg(String msg) {
        dissProgress();
        super.showErrorMsg(msg);
    }

    protected abstract void initInject();
}
