/*
 * Pairs the marital status edit screen with its presenter: modifyMarriage sends the token,
 * member_id and new value, and the BaseInfo result comes back through showModifyInfo.
 */
package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.model.bean.BaseInfo;

public interface PersonMarriageContract {
    interface View extends BaseView {
        void showModifyInfo(BaseInfo info);
    }

    interface Presenter extends BasePresenter<View> {
        void modifyMarriage(String token, String member_id, String marriage);
    }
}
