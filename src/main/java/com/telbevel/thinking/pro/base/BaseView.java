package com.telbevel.thinking.pro.base;

/**
 * View基类: presenters reach their screen only through these calls and the contract's own.
 */
public interface BaseView {

    void showErrorMsg(String msg);

    void stateError();

    void stateEmpty();

    void stateLoading();

    void stateMain();
}
