/*
 * Search request: a POST of SearchParams to ApiUrl.SearchUrl, built entirely by the AbsRequest
 * constructor, with its typed reply going to responseListener.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.SearchParams;
import com.app.oneseventh.network.result.SearchResult;
import com.app.oneseventh.network.url.ApiUrl;

public class SearchApi extends AbsRequest<SearchParams, SearchResult> {
    /**
     * The generic arguments bind the params and listener types, and SearchResult.class supplies
     * the same type at run time.
     */
    public SearchApi(SearchParams searchParams,
                         Response.Listener<SearchResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to SearchUrl; the reply's data is read as SearchResult.
        super(Request.Method.POST, ApiUrl.SearchUrl, searchParams, responseListener, errorListener,
                SearchResult.class);
    }
}
