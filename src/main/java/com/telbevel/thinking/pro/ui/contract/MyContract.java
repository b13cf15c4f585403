/*
 * Pairs the profile screen with its presenter. The presenter loads the profile into a MyBean
 * through getPersonInfo and offers one update request per field. The view has a callback for the
 * avatar change and a separate one for other profile changes, both typed BaseInfo.
 */
package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.MyBean;

public interface MyContract {


    interface View extends BaseView {
      void showMyInfo(MyBean myBean);
        void showModifyAvatar(BaseInfo info);
        void showModifyPersonInfo(BaseInfo info);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Each Modify request takes the token and member_id first, then the new value as a String.
         * ModifyCity is the one that sends two values, province and city.
         */
        void ModifyAvatar(String token,String member_id,String avatar);

        void ModifyCity(String token,String member_id,String province,String city);

        void ModifyBirthday(String token,String member_id,String birthday);

        void ModifyHangye(String token,String member_id,String industry);

        void ModifyHeight(String token,String member_id,String height);

        void ModifyJob(String token,String member_id,String job);

        void ModifySollary(String token,String member_id,String sollary);

        void ModifyWeight(String token,String member_id,String weight);

      void getPersonInfo(String id);
    }
}
