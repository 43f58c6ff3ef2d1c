/*
 * Declares requesting a verification code for one phone number.
 */
package com.app.oneseventh.presenter;

public interface PhoneCodePresenter extends Presenter {
    public void getPhoneCode(String phone);
}
