/*
 * Backs a person-detail screen with two independent requests. markLove sends a like state from one
 * id to another and reports the BaseInfo reply through showMarkLoveResult. getPersonInfo fetches a
 * MyBean for an id and passes it to showMyInfo. Both requests use the same scheduler helper and
 * are tracked with addSubscribe, and neither depends on the other having run.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.MyBean;
import com.telbevel.thinking.pro.ui.contract.DetailInfoContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

public class DetailInfoPresenter extends RxPresenter<DetailInfoContract.View> implements DetailInfoContract.Presenter {

    DataManager mDataManager;

    @Inject
    public DetailInfoPresenter(DataManager dataManager) {
        this.mDataManager=dataManager;
    }

    /**
     * like_state is forwarded exactly as given; this presenter neither checks nor converts it.
     */
    @Override
    public void markLove(String token, String from_id, String to_id,String like_state) {
        addSubscribe(
                mDataManager.markLove(token,from_id,to_id,like_state)
                .compose(RxUtil.<BaseInfo>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {
                    @Override
                    public void onNext(BaseInfo commonInfo) {
                        mView.showMarkLoveResult(commonInfo);
                    }
                })
        );
    }

    /**
     * Unlike markLove, this request carries no token, only the id.
     */
    @Override
    public void getPersonInfo(String id) {
        addSubscribe(
                mDataManager.getPersonInfo(id)
                .compose(RxUtil.<MyBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyBean>(mView) {
                    @Override
                    public void onNext(MyBean myBean) {
                        mView.showMyInfo(myBean);
                    }
                })
        );
    }
}
