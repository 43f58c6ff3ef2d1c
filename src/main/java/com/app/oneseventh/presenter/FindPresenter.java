/*
 * Declares one no-argument call, onTagData, beside the lifecycle hooks.
 */
package com.app.oneseventh.presenter;

public interface FindPresenter extends Presenter {
    public void onTagData();
}
