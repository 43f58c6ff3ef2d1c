/*
 * Declares a call sending phone and password; success arrives through PhoneLoginListener's
 * onSuceess method with a PhoneLoginResult, and failure through onError.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.PhoneLoginResult;

public interface PhoneLoginModel {
    interface PhoneLoginListener{
        void onSuceess(PhoneLoginResult phoneLoginResult);
        void onError();
    }

    void getPhoneLogin(String phone,String password,PhoneLoginListener phoneLoginListener);
}
