package com.app.oneseventh.presenter;

/**
 * Argument order is phone, password, voucher, nickname; all are Strings, so order errors still
 * compile.
 */
public interface PhoneRegisterPresenter extends Presenter {
    public void getPhoneRegister(String phone, String password, String voucher, String nickname);
}
