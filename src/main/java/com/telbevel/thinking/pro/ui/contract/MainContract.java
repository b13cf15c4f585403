/*
 * Pairs the main screen with its presenter: getPersonInfo takes a member id and returns a MyBean
 * through showPersonInfo.
 */
package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.model.bean.MyBean;

public interface MainContract {

    interface View extends BaseView {
      void showPersonInfo(MyBean personInfo);
    }

    interface Presenter extends BasePresenter<View> {

      void getPersonInfo(String id);
    }
}
