/*
 * Declares a call sending phone, code and password in that order, answered through
 * UpdatePasswordListener; UpdatePasswordModelImpl implements it over Volley.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.UpdatePasswordResult;

public interface UpdatePasswordModel {

    interface UpdatePasswordListener{
        void onSuccess(UpdatePasswordResult updatePasswordResult);
        void onError();
    }

    void getUpdatePassword(String phone,String code,String password,UpdatePasswordListener updatePasswordListener);

}
