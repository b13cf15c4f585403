/*
 * Logs a user in. login sends a device token, phone number and password to DataManager, composes
 * the call with RxUtil's scheduler helper and reports the LoginBean to showLoginResult.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.LoginBean;
import com.telbevel.thinking.pro.ui.contract.LoginContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    DataManager mDataManager;

    @Inject
    public LoginPresenter(DataManager dataManager){
        mDataManager = dataManager;
    }

    @Override
    public void login(String deviceToken, String phone_number, String pass_number) {
        // The LoginBean is not stored here; the view decides what to do with it, and any error
        // handling is left to CommonSubscriber, which is built with the same view.
        addSubscribe(mDataManager.login(deviceToken,phone_number,pass_number)
        .compose(RxUtil.<LoginBean>rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
            @Override
            public void onNext(LoginBean loginBean) {
                mView.showLoginResult(loginBean);
            }
        })
        );
    }
}
