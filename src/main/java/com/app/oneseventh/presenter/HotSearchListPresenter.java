package com.app.oneseventh.presenter;

/**
 * list is a single String, not a collection.
 */
public interface HotSearchListPresenter extends Presenter{
    public void getHotSearchList(String list);
}
