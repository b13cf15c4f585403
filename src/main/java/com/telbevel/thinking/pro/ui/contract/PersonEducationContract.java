/*
 * Pairs a profile text edit screen with its presenter. The presenter offers five updates, for
 * education, industry, jobs, nickname and signature.
 */
package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.model.bean.BaseInfo;

public interface PersonEducationContract {
    interface View extends BaseView {
        void showModifyInfo(BaseInfo info);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * All five requests take token, member_id and the new value. Every result returns through
         * the single showModifyInfo callback.
         */
        void modifyEducation(String token, String member_id, String education);

        void modifyHangye(String token, String member_id, String industry);

        void modifyJobs(String token, String member_id, String jobs);

        void modifyNickname(String token, String member_id, String nickname);

        void modifySignature(String token, String member_id, String signature);
    }
}
