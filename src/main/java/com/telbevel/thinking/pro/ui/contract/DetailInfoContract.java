/*
 * Pairs a member detail screen with its presenter. getPersonInfo takes only an id and yields a
 * MyBean through showMyInfo, while markLove yields a BaseInfo through showMarkLoveResult.
 */
package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.MyBean;

public interface DetailInfoContract {
    interface View extends BaseView {
      void showMyInfo(MyBean myBean);
        void showMarkLoveResult(BaseInfo baseInfo);
    }
    interface Presenter extends BasePresenter<View> {

      void getPersonInfo(String id);
        /**
         * like_state is passed as a String, together with the token and both member ids.
         */
        void markLove(String token, String from_id, String to_id, String like_state);
    }
}
