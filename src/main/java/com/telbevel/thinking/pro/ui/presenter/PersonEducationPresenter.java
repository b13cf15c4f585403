/*
 * Sends single-field profile updates (education, job, industry, nickname, signature) for the
 * PersonEducationContract view through DataManager. Each method wraps one DataManager call in the
 * RxUtil.rxSchedulerHelper transformer, subscribes a CommonSubscriber built with mView, and
 * registers it through addSubscribe. Every response BaseInfo goes to the same callback,
 * showModifyInfo, so the callback alone does not tell the view which field changed.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.ui.contract.PersonEducationContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

public class PersonEducationPresenter extends RxPresenter<PersonEducationContract.View>
        implements PersonEducationContract.Presenter {

    /**
     * Injected once through the constructor and shared by all five update methods.
     */
    DataManager mDataManager;

    @Inject
    public PersonEducationPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void modifyEducation(String token, String member_id, String education) {
        // education is passed unchanged as the new value for the field.
        addSubscribe(mDataManager.modifyEducation(token,member_id,education)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {

                    @Override
                    public void onNext(BaseInfo commonInfo) {
                        mView.showModifyInfo(commonInfo);
                    }

                }));
    }

    @Override
    public void modifyJobs(String token, String member_id, String jobs) {

        // Uses DataManager.modifyHJob, the same request MyPresenter.ModifyJob sends.
        addSubscribe(mDataManager.modifyHJob(token,member_id,jobs)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {

                    @Override
                    public void onNext(BaseInfo commonInfo) {
                        // mView is read when the response arrives, not when the request starts.
                        mView.showModifyInfo(commonInfo);
                    }

                }));
    }

    @Override
    public void modifyHangye(String token, String member_id, String industry) {
        addSubscribe(mDataManager.modifyHangye(token,member_id,industry)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {

                    @Override
                    public void onNext(BaseInfo commonInfo) {
                        mView.showModifyInfo(commonInfo);
                    }

                }));
    }

    @Override
    public void modifyNickname(String token, String member_id, String nickname) {
        // No length or empty-string check is made here, so an empty nickname is sent as is.
        addSubscribe(mDataManager.modifyNickname(token,member_id,nickname)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {

                    @Override
                    public void onNext(BaseInfo commonInfo) {
                        mView.showModifyInfo(commonInfo);
                    }

                }));
    }

    @Override
    public void modifySignature(String token, String member_id, String signature) {
        // signature is forwarded unchanged, and its response reaches the view through the same
        // showModifyInfo callback as the other four updates.
        addSubscribe(mDataManager.modifySignature(token,member_id,signature)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {

                    @Override
                    public void onNext(BaseInfo commonInfo) {
                        mView.showModifyInfo(commonInfo);
                    }

                }));
    }
}
