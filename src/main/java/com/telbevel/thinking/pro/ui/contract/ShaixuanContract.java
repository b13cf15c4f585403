package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.bean.YuanfenBean;
import com.telbevel.thinking.pro.model.bean.ShaixuanTagBean;

/**
 * Contract for the filter screen, which reuses YuanfenBean for its results.
 */
public interface ShaixuanContract {
    interface View extends BaseView {
      void showShaixuanList(YuanfenBean shaixuanList);
      void showShaixuanTag(ShaixuanTagBean shaixuanTag);

    }
    interface Presenter extends BasePresenter<View> {

        /**
         * Filters by marital status, sex and age, each sent as a String.
         */
        void getShaixuanList(String id, String token, String match_marital_status, String match_sex, String match_age);

        void getShaixuanTag();

    }
}
