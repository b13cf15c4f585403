package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.bean.QuanziListBean;
import com.telbevel.thinking.pro.model.bean.MemberActvieBean;

/**
 * Contract for the circle screen: a paged post list and a list of active members.
 */
public interface HuatiContract {
    interface View extends BaseView {
      void showQuanziList(QuanziListBean quanziList);

      void showMemberActive(MemberActvieBean memberActvieBean);

    }
    interface Presenter extends BasePresenter<View> {

      /**
       * The page number is passed as a String.
       */
      void getQuanziList(String id,String token,String page);

      void getMemberActiveList(String id,String token);

    }
}
