/*
 * Sends the marriage-status update for the PersonMarriageContract view. modifyMarriage passes
 * token, member id and content to DataManager.modifyMarriage, applies the RxUtil.rxSchedulerHelper
 * transformer, and subscribes a CommonSubscriber whose onNext hands the BaseInfo response to
 * showModifyInfo.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.ui.contract.PersonMarriageContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

public class PersonMarriagePresenter extends RxPresenter<PersonMarriageContract.View>
        implements PersonMarriageContract.Presenter {

    DataManager mDataManager;

    @Inject
    public PersonMarriagePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void modifyMarriage(String token, String member_id, String content) {
        // content is forwarded unchanged. subscribeWith returns the CommonSubscriber itself, and
        // that object is what addSubscribe receives.
        addSubscribe(mDataManager.modifyMarriage(token,member_id,content)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {

                    @Override
                    public void onNext(BaseInfo commonInfo) {
                        mView.showModifyInfo(commonInfo);
                    }

                }));
    }
}
