package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.HotSearchListModel;
import com.app.oneseventh.network.Api.HotSearchListApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.HotSearchListParams;
import com.app.oneseventh.network.result.HotSearchListResult;

/**
 * Requests a hot search list limited by size and forwards the HotSearchListResult, or a failure,
 * to the listener passed with the call. The two callback objects are created with the instance and
 * read the stored listener only when the request completes.
 */
public class HotSearchListModelImpl implements HotSearchListModel{
    HotSearchListListener hotSearchListListener;
    @Override
    public void getHotSearchList(String size, HotSearchListListener hotSearchListListener) {

        // Set before queueing; a second call before the first reply replaces it, so both replies
        // go to the newer listener.
        this.hotSearchListListener = hotSearchListListener;
        RequestManager.getInstance().call(new HotSearchListApi(
                new HotSearchListParams(new HotSearchListParams.Builder().size(size)), hotSearchListResultListener, errorListener));

    }

    Response.Listener<HotSearchListResult> hotSearchListResultListener = new Response.Listener<HotSearchListResult>() {
        @Override
        public void onResponse(HotSearchListResult response) {

            // Passed on unchecked, so a null result reaches the listener as null.
            hotSearchListListener.onSuccess(response);
        }
    };
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            hotSearchListListener.onError();
        }
    };
}
