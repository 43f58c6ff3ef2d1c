/*
 * Declares a title search and its load-more call, both paged by page and size.
 */
package com.app.oneseventh.presenter;

public interface SearchPresenter extends Presenter {
    void Search(String title,String page,String size);
    void onSearchLoadMore(String title,String page,String size);

}
