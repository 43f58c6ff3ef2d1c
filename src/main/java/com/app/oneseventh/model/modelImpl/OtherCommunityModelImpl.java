/*
 * Requests one page of CommunityResult data for memberId, sending myMemberId, page and size along
 * with it, and relays the outcome to a caller-supplied listener. getOtherCommunity stores the
 * listener, then queues an OtherCommunityApi request through the RequestManager singleton; the two
 * Volley callbacks below read the stored listener when the response arrives.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.OtherCommunityModel;
import com.app.oneseventh.network.Api.OtherCommunityApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.OtherCommunityParams;
import com.app.oneseventh.network.result.CommunityResult;

public class OtherCommunityModelImpl implements OtherCommunityModel {


    /**
     * Both callbacks read this at response time, not call time, so a second call made before the
     * first response arrives sends both outcomes to the second listener.
     */
    OtherCommunityListener otherCommunityListener;

    @Override
    public void getOtherCommunity(String memberId, String myMemberId, String page, String size, OtherCommunityListener otherCommunityListener) {

        this.otherCommunityListener = otherCommunityListener;

        // The page argument goes to the builder's p setter; all four strings pass through
        // unchanged.
        RequestManager.getInstance().call(new OtherCommunityApi(new OtherCommunityParams(new OtherCommunityParams.Builder()
                .memberId(memberId)
                .myMemberId(myMemberId)
                .p(page)
                .size(size)), communityResultListener, errorListener));

    }

    Response.Listener<CommunityResult> communityResultListener = new Response.Listener<CommunityResult>() {
        @Override
        public void onResponse(CommunityResult communityResult) {
            otherCommunityListener.onSuccess(communityResult);
        }
    };

    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // The VolleyError is dropped, so the listener learns only that the request failed.
            otherCommunityListener.onError();
        }
    };

}
