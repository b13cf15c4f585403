/*
 * Fetches one page of posts for the QuanziListContract view and hands each QuanziListBean the
 * stream emits to showQuanziList.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.bean.QuanziListBean;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.ui.contract.QuanziListContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

/**
 * Presenter for a paged list filtered by circle_id. start and limit are Strings and are forwarded
 * unchanged.
 */
public class QuanziListPresenter extends RxPresenter<QuanziListContract.View>
        implements QuanziListContract.Presenter {

    DataManager mDataManager;

    @Inject
    public QuanziListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getQuanziList(String circle_id, String start, String limit) {

        // Each call starts a separate request, and earlier ones are not cancelled here. Pages may
        // therefore arrive out of order if several are requested in quick succession.
        addSubscribe(mDataManager.getQuanziList(circle_id,start,limit)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<QuanziListBean>(mView) {

                    @Override
                    public void onNext(QuanziListBean quanziListBean) {
                        // mView is read when the page arrives, not when the request started.
                        mView.showQuanziList(quanziListBean);
                    }
                }));

    }
}
