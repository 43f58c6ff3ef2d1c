/*
 * Runs a title search one page at a time through SearchApi and returns the SearchResult or a
 * failure to a SearchListener. search saves the listener, builds SearchParams from title, page and
 * size, and queues the request. The callback fields then forward the outcome to the saved
 * listener.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.SearchModel;
import com.app.oneseventh.network.Api.SearchApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.SearchParams;
import com.app.oneseventh.network.result.SearchResult;

public class SearchModelmpl implements SearchModel {

    /**
     * A new search replaces this listener, so results of an earlier, still pending search are
     * delivered to the newer listener.
     */
    SearchModel.SearchListener searchListener;

    @Override
    public void search(String title, String page, String size, SearchListener searchListener) {

        this.searchListener = searchListener;

        RequestManager.getInstance().call(new SearchApi(new SearchParams(new SearchParams.Builder()
                .title(title)
                .page(page)
                .size(size)), searchResultListener, errorListener));

    }

    Response.Listener<SearchResult> searchResultListener = new Response.Listener<SearchResult>() {
        @Override
        public void onResponse(SearchResult searchResult) {
            searchListener.onSuccess(searchResult);
        }
    };

    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // The VolleyError is not passed along.
            searchListener.onError();
        }
    };

}
