/*
 * Adds a no-argument getAddCommunity callback to the load and error hooks.
 */
package com.app.oneseventh.view;

public interface AddCommunityView extends ActivityView{

    void getAddCommunity();
}
