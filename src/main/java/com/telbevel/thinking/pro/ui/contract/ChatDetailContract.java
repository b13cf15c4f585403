/*
 * Pairs the chat detail screen with its presenter. The presenter takes four requests: a paged
 * message fetch, a price fetch with no arguments, sending a message and a payment call. The view
 * exposes four callbacks, typed ChatDetailBean, ProductPrice, BaseInfo and WeixinBean.
 */
package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.bean.ProductPrice;
import com.telbevel.thinking.pro.bean.WeixinBean;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.ChatDetailBean;

public interface ChatDetailContract {
    interface View extends BaseView {
      void showMessageDetail(ChatDetailBean detailBean);
        void showProductPrice(ProductPrice productPrice);
        void showSendInfo(BaseInfo sendInfo);
        void showWeixinzhifu(WeixinBean weixinBean);
    }
    interface Presenter extends BasePresenter<View> {

      /**
       * Pages through the messages of session_id; start and limit are strings.
       */
      void getChatDetail(String token, String id, String start, String limit,String session_id);

        void getZhifudialogMoney();

        /**
         * Every field is a String here, including content_length and type, and the sender and
         * receiver are passed as from_id and to_id.
         */
        void sendMessage(String token,String from_id,String to_id,String content,String content_length,String type);

        void weixinzhifu(String money,String token,String marvel_id,String product_id,String payway);
    }
}
