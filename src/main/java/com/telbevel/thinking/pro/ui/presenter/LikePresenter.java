/*
 * Fetches a page of likes for an id. getLikes forwards token, id, start and limit to DataManager,
 * composes the stream with RxUtil's scheduler helper and passes the LikesBean to showLikes.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.bean.LikesBean;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.ui.contract.LikeContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

public class LikePresenter extends RxPresenter<LikeContract.View> implements LikeContract.Presenter {

    DataManager mDataManager;

    @Inject
    public LikePresenter(DataManager dataManager) {
        this.mDataManager=dataManager;
    }

    @Override
    public void getLikes(String token, String id, String start, String limit) {
        // Each call starts a new request and registers a new subscriber; nothing here cancels
        // earlier ones.
        addSubscribe(
                mDataManager.getLikes(token,id,start,limit)
                .compose(RxUtil.<LikesBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<LikesBean>(mView) {
                    @Override
                    public void onNext(LikesBean likesBean) {
                        mView.showLikes(likesBean);
                    }
                })
        );
    }
}
