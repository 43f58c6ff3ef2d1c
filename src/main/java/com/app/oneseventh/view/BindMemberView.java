/*
 * Adds a no-argument getBindMember callback to the inherited load and error hooks.
 */
package com.app.oneseventh.view;

public interface BindMemberView extends ActivityView{
    void getBindMember();
}
