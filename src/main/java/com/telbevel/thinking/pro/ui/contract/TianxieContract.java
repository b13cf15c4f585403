package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.model.bean.BaseInfo;

/**
 * Contract for the first profile (填写资料): the ten form values go to firstLoginInfo and the
 * answer comes back through showInfo.
 */
public interface TianxieContract {
    interface View extends BaseView {
        void showInfo(BaseInfo info);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Values in the order TianxieAct sends them: province, city, token, id, height, weight,
         * birthday, nick_name, sex, avatar.
         */
        void tianxieziliao(String token, String uid, String nick_name, String info_from, String phone_model,
                           String phone_brand, String phone_version, String channel, String app_version, String device_id);
    }
}
