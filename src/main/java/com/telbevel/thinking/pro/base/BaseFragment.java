package com.telbevel.thinking.pro.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.dagger.component.DaggerFragmentComponent;
import com.telbevel.thinking.pro.dagger.component.FragmentComponent;
import com.telbevel.thinking.pro.dagger.module.FragmentModule;
import com.telbevel.thinking.pro.utils.SPUtils;
import com.telbevel.thinking.pro.utils.ToastUtils;

import javax.inject.Inject;

/**
 * MVP Fragment基类: the presenter is injected and attached with the view, before
 * initEventAndData, and detached when the view goes.
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    @Inject
    protected T mPresenter;

    protected Activity mActivity;
    protected Gson gson = new Gson();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    public String getuId() {
        return SPUtils.getInstance().getString("user_id");
    }

    public String getToken() {
        return SPUtils.getInstance().getString("token");
    }

    /**
     * The progress dialog belongs to the host activity.
     */
    public void dissProgress() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).dissProgress();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        dissProgress();
        ToastUtils.showShort(msg);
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

    protected abstract void initInject();
}
