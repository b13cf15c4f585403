package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.model.bean.LoginBean;

/**
 * Contract for login; deviceToken is sent with the phone number and password.
 */
public interface LoginContract {
    interface View extends BaseView {
      void showLoginResult(LoginBean loginBean);
    }
    interface Presenter extends BasePresenter<View> {

      void login(String deviceToken,String phone_number,String pass_number);
    }
}
