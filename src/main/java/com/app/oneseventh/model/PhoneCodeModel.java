/*
 * Declares a request keyed by a phone number alone, answered through PhoneCodeListener with a
 * PhoneCodeResult or onError.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.PhoneCodeResult;

public interface PhoneCodeModel {

    interface PhoneCodeListener{
        void onSuccess(PhoneCodeResult phoneCodeResult);
        void onError();
    }

    void getPhoneCode(String phone,PhoneCodeListener phoneCodeListener);
}
