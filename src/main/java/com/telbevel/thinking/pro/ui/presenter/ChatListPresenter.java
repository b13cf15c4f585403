/*
 * Loads a paged chat list. getChatList passes token, id, start and limit to DataManager, runs the
 * stream through RxUtil's scheduler helper and hands the ChatListBean to showChatList on the
 * attached view.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.bean.ChatListBean;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.ui.contract.ChatContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

public class ChatListPresenter extends RxPresenter<ChatContract.View> implements ChatContract.Presenter {

    DataManager mDataManager;

    @Inject
    public ChatListPresenter(DataManager dataManager) {
        this.mDataManager=dataManager;
    }

    @Override
    public void getChatList(String token, final String id, String start, String limit) {
        addSubscribe(mDataManager.getChatList(token,id,start,limit)
        .compose(RxUtil.<ChatListBean>rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<ChatListBean>(mView) {
            @Override
            public void onNext(ChatListBean chatListBean) {
                mView.showChatList(chatListBean);
            }
        })
        );
    }

}
