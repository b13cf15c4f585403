/*
 * The presenter's getQuanziList takes circle_id, start and limit as strings, and the view receives
 * the page as a QuanziListBean through showQuanziList.
 */
package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.bean.QuanziListBean;

/**
 * Contract for a post list filtered by circle_id.
 */
public interface QuanziListContract {
    interface View extends BaseView {
      void showQuanziList(QuanziListBean quanziList);
    }
    interface Presenter extends BasePresenter<View> {

      void getQuanziList(String circle_id,String start,String limit);
    }
}
