/*
 * Declares a password update taking phone, code and new password.
 */
package com.app.oneseventh.presenter;

public interface UpdatePasswordPresenter extends Presenter {
    public void getUpdatePassword(String phone, String code, String password);
}
