/*
 * Asks DataManager for one person's profile by id and passes the result to the view. The request
 * runs on an io thread and the result is delivered on the main thread.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.MyBean;
import com.telbevel.thinking.pro.ui.contract.MainContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

/**
 * Presenter for the main screen: loads the member's profile by id and hands it to the view.
 */
public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

    DataManager mDataManager;

    @Inject
    public MainPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getPersonInfo(String id) {
        // The disposable that subscribeWith returns goes to addSubscribe in the RxPresenter base.
        // The id is passed on unchanged.
        addSubscribe(mDataManager.getPersonInfo(id)
                .compose(RxUtil.<MyBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyBean>(mView) {
                    @Override
                    public void onNext(MyBean myBean) {
                        mView.showPersonInfo(myBean);
                    }
                }));
    }
}
