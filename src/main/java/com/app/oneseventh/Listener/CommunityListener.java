/*
 * Callback interface whose one method signals a successful community delete.
 */
package com.app.oneseventh.Listener;

public interface CommunityListener {

    void onDeleteSuccess();

}
