/*
 * Callback interface with one method, invoked when a modification succeeds.
 */
package com.app.oneseventh.Listener;

public interface ModifyPSListener {

   void onSuccess();
}
