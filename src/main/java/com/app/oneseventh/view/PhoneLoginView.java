/*
 * View callback that receives a PhoneLoginResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.PhoneLoginResult;

public interface PhoneLoginView extends ActivityView {
    void getPhoneLogin(PhoneLoginResult phoneLoginResult);
}
