/*
 * Presenter with two independent requests, getShaixuanList and getShaixuanTag, each delivered to
 * its own view callback. The list request returns a YuanfenBean and the tag request returns a
 * ShaixuanTagBean. Both take the same path: the DataManager observable, the RxUtil scheduler
 * transformer, a CommonSubscriber built with the view, then addSubscribe. All list parameters pass
 * through as strings without change, so any parsing or checking of start and limit happens outside
 * this class.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.bean.YuanfenBean;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.ShaixuanTagBean;
import com.telbevel.thinking.pro.ui.contract.ShaixuanContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

/**
 * 筛选
 *
 */
public class ShaixuanListPresenter extends RxPresenter<ShaixuanContract.View>
        implements ShaixuanContract.Presenter {
    DataManager mDataManager;

    @Inject
    public ShaixuanListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getShaixuanList(String id, String city, String start, String limit, String tag) {
        // The five strings go to DataManager in parameter order, so start and limit keep whatever
        // form the caller gave them.
        addSubscribe(mDataManager.getShaixuanList(id, city, start, limit, tag)
                .compose(RxUtil.<YuanfenBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<YuanfenBean>(mView) {
                    @Override
                    public void onNext(YuanfenBean yuanfenBean) {
                        mView.showShaixuanList(yuanfenBean);
                    }
                })
        );
    }

    @Override
    public void getShaixuanTag() {
        // Takes no arguments, so repeated calls send identical requests, and each one produces its
        // own showShaixuanTag call.
        addSubscribe(mDataManager.getShaixuanTag()
                .compose(RxUtil.<ShaixuanTagBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ShaixuanTagBean>(mView) {
                    @Override
                    public void onNext(ShaixuanTagBean shaixuanTagBean) {
                        mView.showShaixuanTag(shaixuanTagBean);
                    }
                })
        );
    }
}
