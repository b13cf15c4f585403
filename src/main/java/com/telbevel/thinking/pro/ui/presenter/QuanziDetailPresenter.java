/*
 * Loads a post's detail and its comments, and sends new comments, for the QuanziDetailContract
 * view. Three independent requests go through DataManager, each wrapped by
 * RxUtil.rxSchedulerHelper and subscribed with a CommonSubscriber tied to mView. Detail results go
 * to showQuanziDetail, comment lists to showQuanziComment, and comment responses to
 * showCommentInfo. Nothing here orders the calls or reloads the comment list after comment
 * succeeds.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.bean.QuanziDetailBean;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.QuanziCommentBean;
import com.telbevel.thinking.pro.ui.contract.QuanziDetailContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

public class QuanziDetailPresenter extends RxPresenter<QuanziDetailContract.View>
        implements QuanziDetailContract.Presenter {


    /**
     * Injected once and shared by all three requests.
     */
    DataManager mDataManager;

    @Inject
    public QuanziDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


    @Override
    public void getQuanziDetail(String post_id) {

        addSubscribe(mDataManager.getQuanziDetail(post_id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<QuanziDetailBean>(mView) {

                    @Override
                    public void onNext(QuanziDetailBean quanziDetailBean) {

                        mView.showQuanziDetail(quanziDetailBean);
                    }


                }));
    }

    /**
     * limit is a String and is forwarded unchanged. No start offset is sent, unlike
     * QuanziListPresenter.getQuanziList.
     */
    public void getCommentRequest(String post_id, String limit) {

        addSubscribe(mDataManager.getCommentList(post_id,limit)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<QuanziCommentBean>(mView) {

                    @Override
                    public void onNext(QuanziCommentBean quanziCommentBean) {

                        mView.showQuanziComment(quanziCommentBean);
                    }


                }));
    }

    /**
     * The token comes first, as authorization. comment_id is forwarded as given, so any null or
     * empty value is handled by DataManager.comment.
     */
    public void comment(String authorization, String post_id, String user_id, String content, String comment_id) {

        addSubscribe(mDataManager.comment(authorization,post_id,user_id,content,comment_id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {

                    @Override
                    public void onNext(BaseInfo commonInfo) {

                        mView.showCommentInfo(commonInfo);
                    }


                }));
    }
}
