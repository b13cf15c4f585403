/*
 * Pairs a chat list screen with its presenter. The view calls getChatList with a token, an id and
 * paging values, all as strings, and receives a ChatListBean through showChatList.
 */
package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.bean.ChatListBean;

public interface ChatContract {
    interface View extends BaseView {
      void showChatList(ChatListBean chatList);
    }
    interface Presenter extends BasePresenter<View> {

      void getChatList(String token,String id,String start,String limit);
    }
}
