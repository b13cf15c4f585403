/*
 * Handles two requests in a password-reset screen that both report to one view callback.
 * getCheckNumber sends only a phone number. checkPassword sends the phone number, the new password
 * and an SMS code. Both replies go to showCheckNumberResult, one typed BaseInfo and the other
 * CommonInfo, so that callback must accept both types.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.bean.CommonInfo;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.ui.contract.ForgetPassContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

public class ForgetPassPresenter extends RxPresenter<ForgetPassContract.View> implements ForgetPassContract.Presenter {

    DataManager mDataManager;

    @Inject
    public ForgetPassPresenter(DataManager dataManager) {
        this.mDataManager=dataManager;
    }

    /**
     * Since both requests arrive through showCheckNumberResult, the view can tell the replies
     * apart only by their runtime type.
     */
    @Override
    public void checkPassword(String phoneNumber, String passnumber, String smscode) {
        addSubscribe(
                mDataManager.checkPassword(phoneNumber,passnumber,smscode)
                        .compose(RxUtil.<BaseInfo>rxSchedulerHelper())
                        .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {
                            @Override
                            public void onNext(BaseInfo commonInfo) {
                                mView.showCheckNumberResult(commonInfo);
                            }
                        })
        );
    }

    @Override
    public void getCheckNumber(String phone) {
        addSubscribe(
                mDataManager.getCheckNumber(phone)
                .compose(RxUtil.<CommonInfo>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonInfo>(mView) {
                    @Override
                    public void onNext(CommonInfo commonInfo) {
                        mView.showCheckNumberResult(commonInfo);
                    }
                })
        );
    }
}
