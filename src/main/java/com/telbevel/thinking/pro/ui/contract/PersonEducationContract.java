package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.model.bean.BaseInfo;

/**
 * Contract for editing text profile fields; every edit reports through the one showModifyInfo
 * callback.
 */
public interface PersonEducationContract {
    interface View extends BaseView {
        void showModifyInfo(BaseInfo info);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * All edits send id and token plus the new value as a String.
         */
        void modifyEducation(String id, String token, String education);

        void modifyHangye(String id, String token, String industry);

        void modifyJobs(String id, String token, String jobs);

        void modifyNickname(String id, String token, String nickname);

        void modifySignature(String id, String token, String signature);
    }
}
