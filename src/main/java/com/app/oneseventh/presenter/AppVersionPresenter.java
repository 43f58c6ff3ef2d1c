/*
 * Declares a single no-argument request for the app version data.
 */
package com.app.oneseventh.presenter;

public interface AppVersionPresenter extends Presenter {
    public void getAppVersion();
}
