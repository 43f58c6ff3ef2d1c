/*
 * View callback that receives a PhoneRegisterResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.PhoneRegisterResult;

public interface PhoneRegisterView extends ActivityView {
    void onPhoneRegister(PhoneRegisterResult phoneRegisterResult);
}
