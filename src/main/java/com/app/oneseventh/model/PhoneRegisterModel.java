package com.app.oneseventh.model;

import com.app.oneseventh.network.result.PhoneRegisterResult;

public interface PhoneRegisterModel {
    interface PhoneRegisterListener{
        void onSuccess(PhoneRegisterResult phoneRegisterResult);
        void onError();
    }


    /**
     * Arguments run phone, code, password, name; all Strings, so order is unchecked.
     */
    void getPhoneRegister(String phone,String code,String password,String name,PhoneRegisterListener phoneRegisterListener);
}
