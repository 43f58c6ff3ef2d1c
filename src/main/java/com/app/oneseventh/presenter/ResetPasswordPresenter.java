/*
 * Declares a password reset taking phone, new password and verification code.
 */
package com.app.oneseventh.presenter;

public interface ResetPasswordPresenter extends Presenter {
    public void getResetPassword(String phone, String password, String code);
}
