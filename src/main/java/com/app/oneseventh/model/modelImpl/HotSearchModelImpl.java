package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.HotSearchModel;
import com.app.oneseventh.network.Api.HotSearchApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.HotSearchParams;
import com.app.oneseventh.network.result.HotSearchResult;

/**
 * Runs a hot search for a keyword and notifies the HotSearchModelListener when it succeeds or
 * fails. The callbacks are fields built with the object; getHotSearch stores the listener and
 * queues the request through RequestManager.
 */
public class HotSearchModelImpl implements HotSearchModel{
    HotSearchModelListener hotSearchModelListener;

    @Override
    public void getHotSearch(String keyword, HotSearchModelListener hotSearchModelListener) {

        // Read by both callbacks when the reply arrives, so it must be set before the call is
        // made.
        this.hotSearchModelListener = hotSearchModelListener;
        RequestManager.getInstance().call(new HotSearchApi(
                new HotSearchParams(new HotSearchParams.Builder().keyword(keyword)), hotSearchResultListener, errorListener));
    }
    Response.Listener<HotSearchResult> hotSearchResultListener = new Response.Listener<HotSearchResult>() {
        @Override
        public void onResponse(HotSearchResult response) {

            // The HotSearchResult is not passed on; the listener only learns that the request
            // succeeded.
            hotSearchModelListener.onSuccess();
        }
    };
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            hotSearchModelListener.onError();
        }
    };


}
