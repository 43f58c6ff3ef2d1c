package com.app.oneseventh.model;

import com.app.oneseventh.network.result.PhoneRegisterResult;

public interface PhoneRegisterModel {
    interface PhoneRegisterListener{
        void onSuccess(PhoneRegisterResult phoneRegisterResult);
        void onError();
    }


    /**
     * Arguments run phone, password, registrationId, code; all Strings, so order is unchecked.
     */
    void getPhoneRegister(String phone,String password,String registrationId,String code,PhoneRegisterListener phoneRegisterListener);
}
