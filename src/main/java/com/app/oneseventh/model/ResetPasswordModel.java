/*
 * Declares a call sending phone, password and code in that order, which differs from
 * UpdatePasswordModel's phone, code, password order.
 */
package com.app.oneseventh.model;

public interface ResetPasswordModel {

    interface ResetPasswordListener{
        void onSuccess();
        void onError();
    }

    void getResetPassword(String phone,String password,String code,ResetPasswordListener resetPasswordListener);
}
