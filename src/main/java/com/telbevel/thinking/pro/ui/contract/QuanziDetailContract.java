/*
 * Pairs the post detail screen with its presenter. The view declares callbacks for the detail, for
 * a QuanziCommentBean and for a BaseInfo. The presenter declares only getQuanziDetail, which takes
 * a post id.
 */
package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.bean.QuanziDetailBean;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.QuanziCommentBean;

public interface QuanziDetailContract {
    interface View extends BaseView {
      void showQuanziDetail(QuanziDetailBean quanziDetail);
        void showQuanziComment(QuanziCommentBean quanziComment);
        void showCommentInfo(BaseInfo info);
    }
    interface Presenter extends BasePresenter<View> {

      void getQuanziDetail(String id);
    }
}
