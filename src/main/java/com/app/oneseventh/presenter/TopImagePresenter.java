/*
 * Declares one no-argument getImage call beside the lifecycle hooks.
 */
package com.app.oneseventh.presenter;

public interface TopImagePresenter extends Presenter {
    void getImage();
}
