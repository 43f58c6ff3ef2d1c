/*
 * Declares registration with phone, password, registration id and verification code.
 */
package com.app.oneseventh.presenter;

public interface PhoneRegisterPresenter extends Presenter {
    public void getPhoneRegister(String phone, String password, String registrationId, String code);
}
