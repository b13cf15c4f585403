package com.telbevel.thinking.pro.base;

import com.telbevel.thinking.pro.utils.LogUtils;

import java.io.IOException;

import io.reactivex.subscribers.ResourceSubscriber;
import retrofit2.HttpException;

/**
 * 统一处理请求错误: callers override onNext only. A failed request ends in the view's
 * showErrorMsg, never in a crash; onComplete does nothing.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private BaseView mView;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.v("CommonSubscriber", String.valueOf(e));
        if (mView == null) {
            return;
        }
        if (e instanceof HttpException) {
            mView.showErrorMsg("服务器异常(" + ((HttpException) e).code() + ")");
        } else if (e instanceof IOException) {
            mView.showErrorMsg("网络连接失败");
        } else {
            mView.showErrorMsg("数据加载失败");
        }
    }
}
