/*
 * Pairs a topic screen with its presenter. The presenter pages posts of a circle into a
 * QuanziListBean for showQuanziList. It also fetches active members of the same circle into a
 * MemberActvieBean for showMemberActive.
 */
package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.bean.QuanziListBean;
import com.telbevel.thinking.pro.model.bean.MemberActvieBean;

public interface HuatiContract {
    interface View extends BaseView {
      void showQuanziList(QuanziListBean quanziList);

      void showMemberActive(MemberActvieBean memberActvieBean);

    }
    interface Presenter extends BasePresenter<View> {

      /**
       * start and limit are passed as Strings.
       */
      void getQuanziList(String circle_id,String start,String limit);

      /**
       * Unlike getQuanziList, this request takes a limit but no start offset.
       */
      void getMemberActiveList(String circle_id,String limit);

    }
}
