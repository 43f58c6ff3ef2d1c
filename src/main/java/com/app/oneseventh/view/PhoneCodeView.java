/*
 * View callback that receives a PhoneCodeResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.PhoneCodeResult;

public interface PhoneCodeView extends ActivityView {
    void getPhoneCode(PhoneCodeResult phoneCodeResult);
}
