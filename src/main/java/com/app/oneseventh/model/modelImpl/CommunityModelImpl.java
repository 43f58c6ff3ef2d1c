/*
 * Loads community entries in three ways and hands each CommunityResult to a listener. These are
 * paged entries for a habit as seen by a member, paged entries for a member, and a single entry by
 * community id. All three methods fill the same CommunityParams type with different builder
 * fields, store the listener in one shared field and reuse one pair of callbacks.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.CommunityModel;
import com.app.oneseventh.network.Api.CommunityApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.CommunityParams;
import com.app.oneseventh.network.result.CommunityResult;

/**
 * 获取数据源Modelimpl
 */
public class CommunityModelImpl implements CommunityModel {
    CommunityListener communityListener;
    Response.Listener<CommunityResult> communityResultListener =new Response.Listener<CommunityResult>() {
    @Override
    public void onResponse(CommunityResult communityResult) {
    communityListener.onSuccess(communityResult);
    }
};
    Response.ErrorListener errorListener=new Response.ErrorListener() {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
    communityListener.onError();
    }
};

    @Override
    public void getHabitCommunitys(String habitid, String memberId, String page, String size, CommunityListener listener) {
    this.communityListener=listener;
        // Sends habitId and memberId together with paging, so the same request type is narrowed to
        // one habit.
        RequestManager.getInstance().call(new CommunityApi(new CommunityParams(new CommunityParams.Builder().
                p(page).size(size).habitId(habitid).memberId(memberId)),communityResultListener,errorListener));
    }

    @Override
    public void getUserCommunitys(String member_id, String page, String size, CommunityListener listener) {
        this.communityListener=listener;
        // Omits habitId and communityId, leaving memberId plus paging as the only filters.
        RequestManager.getInstance().call(new CommunityApi(new CommunityParams(new CommunityParams.Builder().
                p(page).size(size).memberId(member_id)),communityResultListener,errorListener));
    }

    @Override
    public void getCommunitys(String community_id, String member_id, CommunityListener listener) {
    this.communityListener=listener;
    // Sets communityId and memberId but no p or size, so this request carries no paging values.
    RequestManager.getInstance().call(new CommunityApi(new CommunityParams(new CommunityParams.Builder().
            communityId(community_id).memberId(member_id)),communityResultListener,errorListener));
    }
}
