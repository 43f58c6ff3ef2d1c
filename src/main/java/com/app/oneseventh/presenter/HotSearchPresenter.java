package com.app.oneseventh.presenter;

/**
 * Only uid is passed; no token is taken.
 */
public interface HotSearchPresenter extends Presenter {
    public void getHotSearch(String uid);
}
