/*
 * Posts a new community entry to the server and passes the outcome to a listener supplied by the
 * caller. getAddCommunity stores the listener in a field, builds AddCommunityParams with its
 * builder, and hands an AddCommunityApi request to RequestManager.getInstance(). The two Volley
 * callbacks declared as fields read that stored listener when the outcome arrives.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.AddCommunityModel;
import com.app.oneseventh.network.Api.AddCommunityApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.AddCommunityParams;
import com.app.oneseventh.network.result.AddCommunityResult;

/**
 * 发表社群
 */

public class AddCommunityModelImpl implements AddCommunityModel {
    /**
     * The parsed AddCommunityResult goes unchanged to the listener's onSuccess.
     */
    Response.Listener<AddCommunityResult> addCommunityResultListener=new Response.Listener<AddCommunityResult>() {
        @Override
        public void onResponse(AddCommunityResult addCommunityResult) {
addCommunityListener.onSuccess(addCommunityResult);
        }
    };
    /**
     * Any Volley failure becomes a bare onError call, so the listener never sees the VolleyError
     * or its cause.
     */
    Response.ErrorListener errorListener=new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            addCommunityListener.onError();
        }
    };
    AddCommunityListener addCommunityListener;

    @Override
    public void getAddCommunity(String habit_id, String member_id, String content, String imgurl,String mhId, AddCommunityListener listener) {
        this.addCommunityListener=listener;
        RequestManager.getInstance().call(new AddCommunityApi(new AddCommunityParams(new AddCommunityParams.Builder()
                .habitId(habit_id).memberId(member_id)
                .content(content).imgUrl(imgurl).mhId(mhId)),addCommunityResultListener,errorListener));
    }
}
