/*
 * Declares a paged search by title, with page and size Strings, answered through SearchListener
 * with a SearchResult.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.SearchResult;

public interface SearchModel {

    interface SearchListener{
        void onSuccess(SearchResult searchResult);
        void onError();
    }

    void search(String title,String page,String size,SearchListener searchListener);

}
