package com.app.oneseventh.presenter;

/**
 * Takes only uid; no token is passed.
 */
public interface IsBindPresenter extends Presenter {
    public void getIsBind(String uid);
}
