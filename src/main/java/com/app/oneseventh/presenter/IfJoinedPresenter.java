package com.app.oneseventh.presenter;

/**
 * getLoadMore takes habitId and nextId but no uid, unlike getIfJoined.
 */
public interface IfJoinedPresenter extends Presenter {
    public void getIfJoined(String uid, String habitId);
    public void getLoadMore(String habitId,String nextId);
}
