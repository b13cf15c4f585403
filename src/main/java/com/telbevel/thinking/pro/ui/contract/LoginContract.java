package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.model.bean.LoginBean;

/**
 * Contract for login; registration_id is sent with the mobile number and password.
 */
public interface LoginContract {
    interface View extends BaseView {
      void showLoginResult(LoginBean loginBean);
    }
    interface Presenter extends BasePresenter<View> {

      void login(String mobile,String password,String registration_id);
    }
}
