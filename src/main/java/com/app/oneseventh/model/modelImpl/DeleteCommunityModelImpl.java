/*
 * Deletes a community entry by id and tells a listener whether the request went through.
 * getDeleteCommunity stores the listener and queues a DeleteCommunityApi request built from the
 * community id alone. The success callback discards the DeleteCommunityResult and calls onSuccess
 * with no arguments.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.DeleteCommunityModel;
import com.app.oneseventh.network.Api.DeleteCommunityApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.DeleteCommunityParams;
import com.app.oneseventh.network.result.DeleteCommunityResult;

/**
 * 删除话题
 */

public class DeleteCommunityModelImpl implements DeleteCommunityModel {
    Response.Listener<DeleteCommunityResult> deleteCommunityResultListener =new Response.Listener<DeleteCommunityResult>() {
    @Override
    public void onResponse(DeleteCommunityResult deleteCommunityResult) {
    deleteCommunityListener.onSuccess();
    }
};
    Response.ErrorListener errorListener=new Response.ErrorListener() {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
    // Failure is reported without the VolleyError.
    deleteCommunityListener.onError();
    }
};
    DeleteCommunityListener deleteCommunityListener;
    @Override
    public void getDeleteCommunity(String community_id, DeleteCommunityListener listener) {
        this.deleteCommunityListener=listener;
        // Only communityId reaches the builder; no member id is sent with the delete.
        RequestManager.getInstance().call(new DeleteCommunityApi(new DeleteCommunityParams(
                new DeleteCommunityParams.Builder().communityId(community_id)),deleteCommunityResultListener,errorListener));
    }
}
