package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;

/**
 * Contract for uploading an avatar as a Base64 string.
 */
public interface UploadAvatarContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The check code is sent with the avatar; the view gets no callback.
         */
        void uploadAvatar(String mobile,String avatarBase64, String check_code);
    }
}
