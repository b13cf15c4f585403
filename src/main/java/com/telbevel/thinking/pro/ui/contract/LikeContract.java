package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.bean.LikesBean;

/**
 * Contract for the likes list; start and limit are sent as strings.
 */
public interface LikeContract {
    interface View extends BaseView {
      void showLikes(LikesBean likes);
    }
    interface Presenter extends BasePresenter<View> {

      void getLikes(String token,String id,String start,String limit);
    }
}
