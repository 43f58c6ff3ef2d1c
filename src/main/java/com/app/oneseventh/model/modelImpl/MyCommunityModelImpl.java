package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.MyCommunityModel;
import com.app.oneseventh.network.Api.MyCommunityApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.MyCommunityParams;
import com.app.oneseventh.network.result.CommunityResult;

/**
 * Loads one page of a member's community posts and hands the CommunityResult to the
 * MyCommunityListener of the call, or calls onError when the request fails. The callback fields
 * are created with the object and read the stored listener only when RequestManager delivers the
 * reply.
 */
public class MyCommunityModelImpl implements MyCommunityModel {

    MyCommunityListener myCommunityListener;

    @Override

    public void getMyCommunity(String memberId, String page, String size, MyCommunityListener myCommunityListener) {

        // Set first because the callbacks read it later; a null listener would throw when the
        // reply arrives.
        this.myCommunityListener = myCommunityListener;
        RequestManager.getInstance().call(new MyCommunityApi(
                new MyCommunityParams(new MyCommunityParams.Builder().memberId(memberId).size(size).p(page)), myCommunityResultListener, errorListener));
    }

    Response.Listener<CommunityResult> myCommunityResultListener = new Response.Listener<CommunityResult>() {
        @Override
        public void onResponse(CommunityResult response) {

            myCommunityListener.onSuccess(response);
        }
    };
    Response. ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            myCommunityListener.onError();
        }
    };
}
