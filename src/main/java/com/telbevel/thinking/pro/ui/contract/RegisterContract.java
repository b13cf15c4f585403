/*
 * Pairs the registration screen with its presenter. The presenter requests a check code for a
 * phone number, registers with that code and device details, and logs in. Check code and register
 * results arrive as CommonInfo, and the login result as a LoginBean.
 */
package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.bean.CommonInfo;
import com.telbevel.thinking.pro.model.bean.LoginBean;

public interface RegisterContract {
    interface View extends BaseView {
        void showCheckNumberResult(CommonInfo commonInfo);

        void showRegisterResult(CommonInfo commonInfo);

        void showLoginResult(LoginBean loginBean);
    }

    interface Presenter extends BasePresenter<View> {

        void getCheckNumber(String phone);

        /**
         * The device, device_id and channel values are sent as strings with the check code.
         */
        void register(String umengtoken,String check_number,String phone,String password,String device,String device_id,String channel);

        /**
         * This login has the same parameters as LoginContract's login: a device token, a phone
         * number and a password.
         */
        void login(String deviceToken,String phone_number,String pass_number);
    }
}
