/*
 * Pairs the company edit screen with its presenter: modifyCompany sends the new company name, and
 * the BaseInfo result comes back through showModifyInfo.
 */
package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.model.bean.BaseInfo;

public interface PersonCompanyContract {
    interface View extends BaseView {
        void showModifyInfo(BaseInfo info);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The argument order here is id, token, company, with the id before the token, unlike the
         * token-first order of the other edit contracts.
         */
        void modifyCompany(String id, String token, String company);

    }
}
