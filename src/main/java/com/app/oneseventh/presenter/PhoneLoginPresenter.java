/*
 * Declares a login request taking a phone number and password.
 */
package com.app.oneseventh.presenter;

public interface PhoneLoginPresenter extends Presenter {
    public void getPhoneLogin(String phone, String password);
}
