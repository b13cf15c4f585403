/*
 * Sends profile reads and single-field profile updates for the MyContract view through
 * DataManager, one request per call. Each method builds a DataManager stream, passes it through
 * the transformer from RxUtil.rxSchedulerHelper, subscribes a CommonSubscriber built with the
 * view, and hands that subscriber to addSubscribe from RxPresenter. The DataManager arrives once
 * through the injected constructor and is shared by every request, while mView comes from
 * RxPresenter. Only getPersonInfo, ModifyAvatar and ModifyInterest pass a result on to the view.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.MyBean;
import com.telbevel.thinking.pro.ui.contract.MyContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

public class MyPresenter extends RxPresenter<MyContract.View>
        implements MyContract.Presenter {

    /**
     * Set once by the constructor and used by every request method. It is package-private, so code
     * in this package can also read or replace it.
     */
    DataManager mDataManager;

    /**
     * Called by MyPresenter_Factory.get with the DataManager its provider supplies. The presenter
     * keeps no other state of its own.
     */
    @Inject
    public MyPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


    @Override
    public void getPersonInfo(String member_id) {

        // compose must come before subscribeWith so the subscriber sees the transformed stream.
        // subscribeWith returns the same CommonSubscriber it is given, and that object is what
        // addSubscribe receives.
        addSubscribe(mDataManager.getPersonInfo(member_id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyBean>(mView) {


                    // Runs for each emitted MyBean. mView is read from the presenter at that
                    // moment, not captured when the request began, so a view replaced in between
                    // gets the result.
                    @Override
                    public void onNext(MyBean myBean) {

                        mView.showMyInfo(myBean);
                    }

                }));
    }

    @Override
    public void ModifyWeight(String token, String member_id, String weight) {
        // Token, member id and weight are forwarded as given, in that order. No parsing or range
        // check happens here, so a non-numeric weight reaches DataManager unchanged.
        addSubscribe(mDataManager.modifyWeight(token,member_id,weight)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {

                    @Override
                    public void onNext(BaseInfo commonInfo) {
                    }

                }));
    }

    /**
     * The height is passed through unchanged.
     */
    @Override
    public void ModifyHeight(String token, String member_id, String height) {
        addSubscribe(mDataManager.modifyHeight(token,member_id,height)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {

                    @Override
                    public void onNext(BaseInfo commonInfo) {
                    }

                }));
    }

    /**
     * The birthday's format is whatever modifyBirthday expects.
     */
    @Override
    public void ModifyBirthday(String token, String member_id, String birthday) {
        addSubscribe(mDataManager.modifyBirthday(token,member_id,birthday)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {

                    @Override
                    public void onNext(BaseInfo commonInfo) {
                    }

                }));
    }

    /**
     * Sends province and city in the order modifyCity declares them.
     */
    @Override
    public void ModifyCity(String token, String member_id, String province,String city) {
        // province comes before city both here and in the DataManager call. Because both are
        // Strings, a swap at a call site still compiles.
        addSubscribe(mDataManager.modifyCity(token,member_id,province,city)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {

                    @Override
                    public void onNext(BaseInfo commonInfo) {
                    }

                }));
    }

    @Override
    public void ModifyHangye(String token, String member_id, String industry) {
        // industry is forwarded to DataManager.modifyHangye without change.
        addSubscribe(mDataManager.modifyHangye(token,member_id,industry)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {

                    @Override
                    public void onNext(BaseInfo commonInfo) {
                    }

                }));
    }

    @Override
    public void ModifyJob(String token, String member_id, String job) {
        // Delegates to DataManager.modifyHJob, the same request that
        // PersonEducationPresenter.modifyJobs sends.
        addSubscribe(mDataManager.modifyHJob(token,member_id,job)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {

                    @Override
                    public void onNext(BaseInfo commonInfo) {
                    }

                }));
    }

    @Override
    public void ModifySollary(String token, String member_id, String sollary) {
        // Sends the value through DataManager.modifyIncomesInfo, so this method and
        // modifyIncomesInfo below build the same request from the same argument positions.
        addSubscribe(mDataManager.modifyIncomesInfo(token,member_id,sollary)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {

                    @Override
                    public void onNext(BaseInfo commonInfo) {
                    }

                }));
    }

    /**
     * Takes user_id where the other methods take member_id; it fills the same second argument of
     * the DataManager call.
     */
    public void modifyIncomesInfo(String token, String user_id,String income){
        addSubscribe(mDataManager.modifyIncomesInfo(token,user_id,income)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {

                    @Override
                    public void onNext(BaseInfo commonInfo) {
                    }

                }));
    }



    @Override
    public void ModifyAvatar(String token, String member_id, String uri) {
        // uri travels only as a String. This presenter does not open or read the file;
        // DataManager.modifyAvatar receives the string as given.
        addSubscribe(mDataManager.modifyAvatar(token,member_id,uri)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {


                    @Override
                    public void onNext(BaseInfo commonInfo) {
                        // The response BaseInfo goes to showModifyAvatar, a different callback
                        // from the one ModifyInterest uses.
                        mView.showModifyAvatar(commonInfo);
                    }

                }));
    }

    public void ModifyInterest(String token, String user_id,String interest){
        // interest is passed as one String to DataManager.modifyInterests. Its response is
        // reported through showModifyPersonInfo.
        addSubscribe(mDataManager.modifyInterests(token,user_id,interest)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {


                    @Override
                    public void onNext(BaseInfo commonInfo) {
                        mView.showModifyPersonInfo(commonInfo);
                    }

                }));
    }

}
