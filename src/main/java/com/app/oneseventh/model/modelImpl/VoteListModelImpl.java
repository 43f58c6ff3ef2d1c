/*
 * Fetches one page of a member's vote list and passes the result to a VoteListListener.
 * getVoteList stores the listener, builds VoteListParams from memberId, page and size, and hands a
 * VoteListApi to the RequestManager singleton. Both callbacks read the stored listener when the
 * reply comes.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.VoteListModel;
import com.app.oneseventh.network.Api.VoteListApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.VoteListParams;
import com.app.oneseventh.network.result.VoteListResult;

public class VoteListModelImpl
        implements VoteListModel
{

    VoteListListener voteListListener;
    Response.ErrorListener errorListener = new Response.ErrorListener()
    {

        public void onErrorResponse(VolleyError volleyError)
        {
            // Only the fact of failure reaches the listener; the VolleyError is dropped.
            voteListListener.onError();
        }
    };
    Response.Listener<VoteListResult> voteListResultListener = new Response.Listener<VoteListResult>()
    {

        public void onResponse(VoteListResult voteListResult)
        {
            voteListListener.onSuccess(voteListResult);
        }
    };

    public VoteListModelImpl()
    {
    }

    /**
     * page and size arrive as strings and go to the builder as given, with no parsing or range
     * check here.
     */
    public void getVoteList(String memberId, String page, String size, VoteListListener voteListListener)
    {
        this.voteListListener = voteListListener;
        RequestManager.getInstance().call(new VoteListApi(new VoteListParams(new VoteListParams.Builder().memberId(memberId).size(size).page(page)), voteListResultListener, errorListener));
    }
}
