package com.app.oneseventh.model;

import com.app.oneseventh.network.result.SearchResult;

public interface SearchModel {

    interface SearchListener{
        void onSuccess(SearchResult searchResult);
        void onError();
    }

    /**
     * Takes page but no size argument, unlike the other paged queries.
     */
    void search(String type,String name,String page,SearchListener searchListener);

}
