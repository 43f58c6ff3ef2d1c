/*
 * Fetches TopImageResult with no request parameters and hands it, or a failure, to a
 * TopImageListener. getImage stores the listener and queues a TopImageApi call whose callbacks
 * read that stored listener.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.TopImageModel;
import com.app.oneseventh.network.Api.TopImageApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.TopImageParams;
import com.app.oneseventh.network.result.TopImageResult;

public class TopImageModelImpl implements TopImageModel {

    /**
     * Overwritten on each getImage call; pending responses go to the latest listener.
     */
    TopImageListener topImageListener;

    @Override
    public void getImage(TopImageListener topImageListener) {

        this.topImageListener = topImageListener;

        // TopImageParams is built with its no-argument constructor, so no caller input shapes the
        // request.
        RequestManager.getInstance().call(new TopImageApi(new TopImageParams(), topImageResultListener, errorListener));

    }

    Response.Listener<TopImageResult> topImageResultListener = new Response.Listener<TopImageResult>() {
        @Override
        public void onResponse(TopImageResult topImageResult) {
            topImageListener.onSuccess(topImageResult);
        }
    };

    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            topImageListener.onError();
        }
    };

}
