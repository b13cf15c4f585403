package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;
import com.telbevel.thinking.pro.model.bean.BaseInfo;

/**
 * Contract for creating a circle post.
 */
public interface PostBlogContract {
    interface View extends BaseView {
      void showPostInfo(BaseInfo info);
    }
    interface Presenter extends BasePresenter<View> {

      /**
       * Takes up to three photo arguments and a circle id, all as strings.
       */
      void createPost(String token,String circle_id,String title,String content,String user_id,String photo1,String photo2,String photo3);
    }
}
