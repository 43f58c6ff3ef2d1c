/*
 * Casts a member's vote for a community and passes the outcome to a VoteListener. getVote saves
 * the listener in a field, builds VoteParams from memberId and communityId, and hands a VoteApi to
 * the RequestManager singleton. The success and error callbacks both read that field, so they
 * notify whichever listener the latest call saved.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.VoteModel;
import com.app.oneseventh.network.Api.VoteApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.VoteParams;
import com.app.oneseventh.network.result.VoteResult;

public class VoteModelImpl
        implements VoteModel
{

    VoteListener voteListener;
    Response.ErrorListener errorListener = new Response.ErrorListener()
    {

        public void onErrorResponse(VolleyError volleyError)
        {
            voteListener.onError();
        }
    };
    Response.Listener<VoteResult> voteResultListener = new Response.Listener<VoteResult>()
    {

        public void onResponse(VoteResult voteResult)
        {
            voteListener.onSuccess(voteResult);
        }
    };

    public VoteModelImpl()
    {
    }

    public void getVote(String memberId, String communityId, VoteListener voteListener)
    {
        this.voteListener = voteListener;
        RequestManager.getInstance().call(new VoteApi(new VoteParams(new VoteParams.Builder().memberId(memberId).communityId(communityId)), voteResultListener, errorListener));
    }
}
