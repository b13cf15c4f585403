/*
 * Creates a post in a circle for the PostBlogContract view. createPost forwards eight String
 * arguments to DataManager.createPost, applies the shared RxUtil transformer, and reports the
 * BaseInfo response through showPostInfo.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.ui.contract.PostBlogContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

public class PostBlogPresenter extends RxPresenter<PostBlogContract.View>
        implements PostBlogContract.Presenter {

    DataManager mDataManager;

    @Inject
    public PostBlogPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void createPost(String token, String circle_id, String title, String content, String user_id, String photo1, String photo2, String photo3) {
        // The argument order must match DataManager.createPost exactly, because all eight are
        // Strings and a swap would still compile. photo1 to photo3 are passed as given, including
        // null or empty values.
        addSubscribe(mDataManager.createPost(token,circle_id,title,content,user_id,photo1,photo2,photo3)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {

                    @Override
                    public void onNext(BaseInfo commonInfo) {
                        mView.showPostInfo(commonInfo);
                    }

                }));
    }
}
