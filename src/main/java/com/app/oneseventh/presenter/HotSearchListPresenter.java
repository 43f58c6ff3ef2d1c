/*
 * Declares fetching the hot search list, limited by a size string.
 */
package com.app.oneseventh.presenter;

public interface HotSearchListPresenter extends Presenter{
    public void getHotSearchList(String size);
}
