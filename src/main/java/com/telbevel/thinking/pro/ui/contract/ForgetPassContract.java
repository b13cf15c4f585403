/*
 * Pairs the forgotten-password screen with its presenter. getCheckNumber takes a mobile number,
 * and checkPassword takes the phone, the new password and the SMS code; the view declares one
 * callback, showCheckNumberResult, carrying a BaseInfo.
 */
package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.model.bean.BaseInfo;

public interface ForgetPassContract {
    interface View extends BaseView {
        void showCheckNumberResult(BaseInfo baseInfo);
    }

    interface Presenter extends BasePresenter<View> {

        void checkPassword(String phoneNumber,String passnumber,String smscode);

        void getCheckNumber(String mobile);
    }
}
