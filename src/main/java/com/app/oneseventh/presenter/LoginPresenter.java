/*
 * Declares one wechatLogin call taking no arguments.
 */
package com.app.oneseventh.presenter;

public interface LoginPresenter extends Presenter {
    void wechatLogin();
}
