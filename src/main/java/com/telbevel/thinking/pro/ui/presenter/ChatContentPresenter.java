/*
 * Drives a chat screen by asking DataManager for one remote result per public method and passing
 * that value to the matching callback on the view held by the base presenter. Each stream is
 * composed with RxUtil's scheduler helper and registered through addSubscribe. Results reach the
 * view only through those callbacks; no method returns a value. Apart from the injected
 * DataManager, the presenter keeps no state, so the methods can be called in any order and overlap
 * freely.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.base.CommonSubscriber;
import com.telbevel.thinking.pro.base.RxPresenter;
import com.telbevel.thinking.pro.bean.ProductPrice;
import com.telbevel.thinking.pro.bean.WeixinBean;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.ChatDetailBean;
import com.telbevel.thinking.pro.ui.contract.ChatDetailContract;
import com.telbevel.thinking.pro.utils.RxUtil;

import javax.inject.Inject;

public class ChatContentPresenter extends RxPresenter<ChatDetailContract.View> implements ChatDetailContract.Presenter{

    /**
     * Set once by the injecting constructor and read by every request method; nothing here
     * reassigns it.
     */
    DataManager mDataManager;

    @Inject
    public ChatContentPresenter(DataManager dataManager) {
        this.mDataManager=dataManager;
    }

    @Override
    public void getChatDetail(String token, String id, String start, String limit,String session_id) {
        // subscribeWith returns the same CommonSubscriber it is given, and that object is what
        // addSubscribe receives. The subscriber captures mView when the request starts, so a view
        // should be attached before calling.
        addSubscribe(mDataManager.getChatContent(token,id,start,limit,session_id)
        .compose(RxUtil.<ChatDetailBean>rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<ChatDetailBean>(mView) {
            @Override
            public void onNext(ChatDetailBean chatDetailBean) {
                mView.showMessageDetail(chatDetailBean);
            }
        })
        );
    }

    @Override
    public void sendMessage(String token, String from_id, String to_id,String content,String content_length,String type) {
       addSubscribe(
                mDataManager.sendMessage(token,from_id,to_id,content,content_length,type)
                        .compose(RxUtil.<BaseInfo>rxSchedulerHelper())
                        .subscribeWith(new CommonSubscriber<BaseInfo>(mView) {
                            @Override
                            public void onNext(BaseInfo commonInfo) {
                                // If no view is attached when the send result arrives, the result
                                // is dropped instead of forwarded.
                                if(mView!=null) {
                                    mView.showSendInfo(commonInfo);
                                }
                            }
                        })
        );
    }

    /**
     * Follows the same path as getChatDetail, but passes talkUserId as the last argument to
     * DataManager.getChatDetail2. The result goes to the same showMessageDetail callback, so the
     * view cannot tell which of the two requests produced a given ChatDetailBean.
     */
    public void getChatDetail2(String token, String id, String start, String limit,String talkUserId) {
        addSubscribe(mDataManager.getChatDetail2(token,id,start,limit,talkUserId)
        .compose(RxUtil.<ChatDetailBean>rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<ChatDetailBean>(mView) {
            @Override
            public void onNext(ChatDetailBean chatDetailBean) {
                mView.showMessageDetail(chatDetailBean);
            }
        })
        );
    }

    @Override
    public void weixinzhifu(String token, String id, String type, String session_id, String ip) {
        addSubscribe(
                mDataManager.weixinzhifu(token,id,type,session_id,ip)
                .compose(RxUtil.<WeixinBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<WeixinBean>(mView) {
                    @Override
                    public void onNext(WeixinBean commonInfo) {
                        mView.showWeixinzhifu(commonInfo);
                    }
                })
        );
    }

    @Override
    public void getZhifudialogMoney() {
        addSubscribe(
                mDataManager.getZhifudialogMoney()
                .compose(RxUtil.<ProductPrice>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ProductPrice>(mView) {
                    @Override
                    public void onNext(ProductPrice commonInfo) {
                        mView.showProductPrice(commonInfo);
                    }
                })
        );
    }
}
