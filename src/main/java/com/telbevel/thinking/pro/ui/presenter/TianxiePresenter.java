/*
 * Presenter with two requests, both answered with a BaseInfo. tianxieziliao sends ten form fields
 * through DataManager.firstLoginInfo, and uploadAvatar sends multipart parts through
 * uploadFirstAvatar. Both results go to the same showInfo callback, so the view cannot tell from
 * the callback alone which request replied. Each request is wrapped in the RxUtil scheduler
 * transformer, subscribed with a CommonSubscriber built with the view, and passed to addSubscribe.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.ui.contract.TianxieContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 填写资料
 *
 */
public class TianxiePresenter extends RxPresenter<TianxieContract.View>
        implements TianxieContract.Presenter {
    DataManager mDataManager;

    @Inject
    public TianxiePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void tianxieziliao(String province, String city, String token, String id, String height, String weight, String birthday, String nick_name, String sex, String avatar) {
        // The ten strings are forwarded unchanged and in parameter order, so an argument swapped
        // by the caller reaches the request as it is.
        addSubscribe(mDataManager.firstLoginInfo(province, city, token, id,
                height, weight, birthday, nick_name, sex, avatar)
                .compose(RxUtil.<BaseInfo>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {
                    @Override
                    public void onNext(BaseInfo commonInfo) {
                        mView.showInfo(commonInfo);
                    }
                })
        );
    }

    /**
     * The caller must already have wrapped the token and id as RequestBody and the file as a
     * MultipartBody.Part; this method builds no request parts itself.
     */
    public void uploadAvatar(RequestBody rtoken, RequestBody rid, MultipartBody.Part rfile) {
        addSubscribe(mDataManager.uploadFirstAvatar(rtoken, rid,rfile)
                .compose(RxUtil.<BaseInfo>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {
                    @Override
                    public void onNext(BaseInfo commonInfo) {
                        mView.showInfo(commonInfo);
                    }
                })
        );
    }
}
