/*
 * Adds a no-argument getUpdatePassword callback to the inherited load and error hooks.
 */
package com.app.oneseventh.view;

public interface UpdatePasswordView extends ActivityView{
    void getUpdatePassword();
}
