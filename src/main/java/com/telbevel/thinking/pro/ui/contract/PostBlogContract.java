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
       * Takes up to three photo arguments and a category id, all as strings.
       */
      void createPost(String id,String token,String title,String content,String photo1,String photo2,String photo3,String category_id);
    }
}
