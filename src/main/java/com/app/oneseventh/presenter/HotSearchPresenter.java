/*
 * Declares a hot search request for one keyword.
 */
package com.app.oneseventh.presenter;

public interface HotSearchPresenter extends Presenter {
    public void getHotSearch(String keyword);
}
