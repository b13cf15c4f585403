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
        void tianxieziliao(String province, String city, String token, String id, String height,
                           String weight, String birthday, String nick_name, String sex, String avatar);
    }
}
