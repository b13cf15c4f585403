/*
 * Presenter with one request: it passes uid, token and a file string to DataManager.uploadAvatar.
 * Like the other presenters, it applies the RxUtil scheduler transformer, subscribes a
 * CommonSubscriber built with the view, and passes that subscriber to addSubscribe.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.ui.contract.UploadAvatarContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

public class UploadAvatarPresenter extends RxPresenter<UploadAvatarContract.View>
        implements UploadAvatarContract.Presenter {
    DataManager mDataManager;

    @Inject
    public UploadAvatarPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void uploadAvatar(String uid, String token, String uploadFile) {
        // Here the file is a plain String, not a multipart part. It goes to DataManager unchanged,
        // after uid and token.
        addSubscribe(mDataManager.uploadAvatar(uid, token, uploadFile)
                .compose(RxUtil.<BaseInfo>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {
                    @Override
                    public void onNext(BaseInfo commonInfo) {
                    }
                })
        );
    }
}
