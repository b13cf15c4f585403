/*
 * Loads two lists for one circle. getMemberActiveList sends circle_id and limit, and getQuanziList
 * sends circle_id, start and limit. Each request goes through DataManager and RxUtil's scheduler
 * helper, is tracked by addSubscribe, and delivers its bean to its own view callback. Because of
 * that, the two requests can run together and finish in either order.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.bean.QuanziListBean;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.MemberActvieBean;
import com.telbevel.thinking.pro.ui.contract.HuatiContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

public class HuatiPresenter extends RxPresenter<HuatiContract.View> implements HuatiContract.Presenter {

    DataManager mDataManager;

    @Inject
    public HuatiPresenter(DataManager dataManager) {
        this.mDataManager=dataManager;
    }

    /**
     * No token and no start value are sent here; only circle_id and limit reach DataManager.
     */
    @Override
    public void getMemberActiveList(String circle_id, String limit) {
        addSubscribe(
                mDataManager.getMemberActiveList(circle_id,limit)
                .compose(RxUtil.<MemberActvieBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MemberActvieBean>(mView) {
                    @Override
                    public void onNext(MemberActvieBean memberActvieBean) {
                        mView.showMemberActive(memberActvieBean);
                    }
                })
        );
    }

    /**
     * start and limit are passed on as strings without parsing; nothing here checks their range.
     */
    @Override
    public void getQuanziList(String circle_id, String start, String limit) {
        addSubscribe(
                mDataManager.getQuanziList(circle_id,start,limit)
                .compose(RxUtil.<QuanziListBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<QuanziListBean>(mView) {
                    @Override
                    public void onNext(QuanziListBean quanziListBean) {
                        mView.showQuanziList(quanziListBean);
                    }
                })
        );
    }

}
