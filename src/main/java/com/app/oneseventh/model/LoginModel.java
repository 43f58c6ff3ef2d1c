/*
 * Declares one method, onWechatLogin, taking no arguments and returning nothing.
 */
package com.app.oneseventh.model;

public interface LoginModel {
    void onWechatLogin();
}
