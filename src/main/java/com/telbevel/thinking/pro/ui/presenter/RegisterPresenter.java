/*
 * Presenter that forwards three requests, register, getCheckNumber and login, to DataManager and
 * hands each reply to the view. Each method follows the same path: it takes the DataManager
 * observable and applies RxUtil's scheduler transformer. It then subscribes a CommonSubscriber
 * built with the view and passes that subscriber to addSubscribe. The only state held here is the
 * injected DataManager. Each call starts its own request, so two calls give two subscriptions and
 * two view callbacks. Results come back only through the view's show methods, never as return
 * values.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.bean.CommonInfo;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.LoginBean;
import com.telbevel.thinking.pro.ui.contract.RegisterContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

/**
 * 注册
 *
 */
public class RegisterPresenter extends RxPresenter<RegisterContract.View>
        implements RegisterContract.Presenter {
    /**
     * Set once by the injected constructor and read by every request method, so a null DataManager
     * fails at the first request rather than here.
     */
    DataManager mDataManager;

    @Inject
    public RegisterPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void register(String umengtoken, String check_number, String phone, String password, String device, String device_id, String channel) {
        // subscribeWith returns the same subscriber it was given, so that subscriber is what
        // addSubscribe receives. The seven strings reach DataManager unchanged and in parameter
        // order.
        addSubscribe(mDataManager.register(umengtoken, check_number, phone, password, device, device_id, channel)
                .compose(RxUtil.<CommonInfo>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonInfo>(mView) {
                    @Override
                    public void onNext(CommonInfo commonInfo) {
                        mView.showRegisterResult(commonInfo);
                    }
                })
        );
    }

    @Override
    public void getCheckNumber(String tel) {
        // The phone string goes to DataManager as given, and each call sends a new request.
        addSubscribe(mDataManager.getCheckNumber(tel)
                .compose(RxUtil.<CommonInfo>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonInfo>(mView) {
                    @Override
                    public void onNext(CommonInfo commonInfo) {
                        mView.showCheckNumberResult(commonInfo);
                    }
                })
        );
    }

    @Override
    public void login(String deviceToken, String phone_number, String pass_number) {
        // The LoginBean result is passed through as-is.
        addSubscribe(mDataManager.login(deviceToken, phone_number, pass_number)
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
