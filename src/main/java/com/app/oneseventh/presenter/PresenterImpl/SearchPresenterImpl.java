/*
 * Connects a search screen to a search model: Search and onSearchLoadMore pass title, page and
 * size to the model with this object as listener, and the model answers through onSuccess or
 * onError. Only Search shows the loading indicator, but every callback hides it, so a load-more
 * reply also clears any indicator still showing. onDestroy drops the view reference, after which
 * callbacks do nothing.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.SearchModel;
import com.app.oneseventh.model.modelImpl.SearchModelmpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.SearchResult;
import com.app.oneseventh.presenter.SearchPresenter;
import com.app.oneseventh.view.MySearchView;

public class SearchPresenterImpl implements SearchPresenter, SearchModel.SearchListener {

    /**
     * Set to null by onDestroy; each callback checks it before touching the view.
     */
    MySearchView searchView;
    SearchModel searchModel;

    public SearchPresenterImpl(MySearchView searchView) {
        this.searchView = searchView;
        searchModel = new SearchModelmpl();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

        searchView.hideLoad();
        searchView = null;

    }

    @Override
    public void Search(String title, String page, String size) {

        searchView.showLoad();
        searchModel.search(title, page, size, this);

    }

    @Override
    public void onSearchLoadMore(String title, String page, String size) {

        searchModel.search(title, page, size, this);

    }

    @Override
    public void onSuccess(final SearchResult searchResult) {

        if (searchView != null) {
            searchView.hideLoad();
            if (searchResult != null) {
                searchView.setItems(searchResult);
            } else {
                // A null result is not shown; the current value of the static Code.code is passed
                // to Code.sendCode instead.
                Code.sendCode(Code.code);
            }
        }

    }

    @Override
    public void onError() {

        if (searchView != null) {
            searchView.hideLoad();
            searchView.showError();
        }

    }
}
