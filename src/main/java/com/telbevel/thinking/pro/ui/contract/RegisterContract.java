package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.bean.CommonInfo;
import com.telbevel.thinking.pro.model.bean.LoginBean;

/**
 * Contract for signing up: send the check code, register, then log in.
 */
public interface RegisterContract {
    interface View extends BaseView {
        void showCheckNumberResult(CommonInfo commonInfo);

        void showRegisterResult(CommonInfo commonInfo);

        void showLoginResult(LoginBean loginBean);
    }

    interface Presenter extends BasePresenter<View> {

        void getCheckNumber(String phone);

        /**
         * The sex and areaNumber values are sent as strings together with the check code.
         */
        void register(String mobile,String check_code,String password,String sex,String invition_phone,String avatar,String areaNumber);

        void login(String mobile,String password,String registration_id);
    }
}
