/*
 * Both interfaces declare no members, so only the methods inherited from BaseView and
 * BasePresenter apply.
 */
package com.telbevel.thinking.pro.ui.contract;

import com.telbevel.thinking.pro.base.BasePresenter;
import com.telbevel.thinking.pro.base.BaseView;

public interface SelectAvatarContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
