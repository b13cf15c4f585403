/*
 * The presenter declares uploadAvatar, which takes a uid, a token and the file as a String. The
 * View interface adds nothing beyond BaseView.
 */
package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;

public interface UploadAvatarContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The view gets no callback.
         */
        void uploadAvatar(String uid,String token, String uploadFile);
    }
}
