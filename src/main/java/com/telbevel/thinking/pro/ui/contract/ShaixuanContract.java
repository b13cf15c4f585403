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
         * Filters by city and tag, paged by start and limit, each sent as a String.
         */
        void getShaixuanList(String id, String city, String start, String limit, String tag);

        void getShaixuanTag();

    }
}
