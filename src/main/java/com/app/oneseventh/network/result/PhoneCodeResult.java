/*
 * Carries one int read from the code key; a missing key leaves it at 0.
 */
package com.app.oneseventh.network.result;

public class PhoneCodeResult  {
    int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
