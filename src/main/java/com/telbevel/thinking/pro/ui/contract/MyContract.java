package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.MyBean;

/**
 * Contract for the own-profile screen: loading data and editing single fields.
 */
public interface MyContract {


    interface View extends BaseView {
      void showMyInfo(MyBean myBean);
        /**
         * Avatar edits report through this callback; the other field edits report through
         * showModifyPersonInfo.
         */
        void showModifyAvatar(BaseInfo info);
        void showModifyPersonInfo(BaseInfo info);
    }

    interface Presenter extends BasePresenter<View> {
        void ModifyAvatar(String id,String token,String avatar);

        void ModifyCity(String id,String token,String province,String city);

        void ModifyBirthday(String id,String token,String birthday);

        void ModifyHangye(String id,String token,String industry);

        void ModifyHeight(String id,String token,String height);

        /**
         * The parameter is named industry even though this call changes the job.
         */
        void ModifyJob(String id,String token,String industry);

        void ModifySollary(String id,String token,String sollary);

        void ModifyWeight(String id,String token,String weight);

      void getPersonInfo(String id);
    }
}
