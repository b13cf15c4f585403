/*
 * Pairs the match screen with its presenter. matchUser returns matches as a YuanfenBean through
 * showMatchInfo, and markLove returns a BaseInfo through showMarkLoveResult.
 */
package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.bean.YuanfenBean;
import com.telbevel.thinking.pro.model.bean.BaseInfo;

public interface YuanfenContract {
    interface View extends BaseView {
        void showMatchInfo(YuanfenBean matchInfo);

        void showMarkLoveResult(BaseInfo baseInfo);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * city selects which matches are returned.
         */
        void matchUser(String access_token, String city, String uid);

        /**
         * Both user ids and status_disallow are passed as strings, with the access token first.
         */
        void markLove(String access_token, String uid, String other_uid, String status_disallow);
    }
}
