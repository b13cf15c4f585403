/*
 * Presenter with two independent requests. matchUser fetches a YuanfenBean for a token, city and
 * uid. markLove sends a token, uid, other_uid and status string and reports the BaseInfo reply.
 * Each request takes the DataManager observable, applies the RxUtil scheduler transformer,
 * subscribes a CommonSubscriber built with the view, and passes it to addSubscribe. Each result
 * goes to its own view callback. markLove does not read any matchUser result, so the caller must
 * supply other_uid itself.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.bean.YuanfenBean;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.ui.contract.YuanfenContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

/**
 * 匹配
 *
 */
public class YuanfenPresenter extends RxPresenter<YuanfenContract.View>
        implements YuanfenContract.Presenter {
    DataManager mDataManager;

    @Inject
    public YuanfenPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void matchUser(String access_token, String city, String uid) {
        // The same YuanfenBean type is returned here as by the filter list request, but it reaches
        // the view through showMatchInfo.
        addSubscribe(mDataManager.matchUser(access_token, city, uid)
                .compose(RxUtil.<YuanfenBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<YuanfenBean>(mView) {
                    @Override
                    public void onNext(YuanfenBean yuanfenBean) {
                        mView.showMatchInfo(yuanfenBean);
                    }
                })
        );
    }

    @Override
    public void markLove(String access_token, String uid, String other_uid, String status_disallow) {
        // status_disallow is forwarded as a string and is not interpreted here.
        addSubscribe(mDataManager.markLove(access_token, uid, other_uid, status_disallow)
                .compose(RxUtil.<BaseInfo>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {
                    @Override
                    public void onNext(BaseInfo commonInfo) {
                        mView.showMarkLoveResult(commonInfo);
                    }
                })
        );
    }


}
