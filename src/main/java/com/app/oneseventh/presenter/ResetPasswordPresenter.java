package com.app.oneseventh.presenter;

/**
 * Same order as registration without nickname: phone, password, voucher.
 */
public interface ResetPasswordPresenter extends Presenter {
    public void getResetPassword(String phone, String password, String voucher);
}
