/*
 * Retrieves one page of comments for a community entry and passes the CommentListResult to a
 * listener. getCommentList stores the listener and builds CommentListParams from the community id
 * and the p and size strings. It then queues a CommentListApi request, whose Volley callbacks
 * forward the result or a bare error to the stored listener.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.CommentListModel;
import com.app.oneseventh.network.Api.CommentListApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.CommentListParams;
import com.app.oneseventh.network.result.CommentListResult;

public class CommentListModelImpl implements CommentListModel {
    CommentListListener commentListListener;
    Response.Listener<CommentListResult> commentListResultListener =new Response.Listener<CommentListResult>() {
    @Override
    public void onResponse(CommentListResult commentListResult) {
    commentListListener.onSuccess(commentListResult);
    }
};
    Response.ErrorListener errorListener=new Response.ErrorListener() {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
    // No error detail reaches the listener, since onError takes no arguments.
    commentListListener.onError();
    }
};
    @Override
    public void getCommentList(String community_id, String p, String size, CommentListListener listener) {
    this.commentListListener=listener;
        RequestManager.getInstance().call(new CommentListApi(new CommentListParams(new CommentListParams.Builder().
                communityId(community_id).p(p).size(size)),commentListResultListener,errorListener));
    }
}
