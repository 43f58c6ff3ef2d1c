/*
 * Posts a member's comment on a community entry and returns the server's CommentPublishResult to a
 * listener. getCommentPublish records the listener in the field declared after the callbacks and
 * builds CommentPublishParams from member id, community id and comment text. It then queues a
 * CommentPublishApi request through the RequestManager instance.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.CommentPublishModel;
import com.app.oneseventh.network.Api.CommentPublishApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.CommentPublishParams;
import com.app.oneseventh.network.result.CommentPublishResult;

/**
 * 评论社群
 */

public class CommentPublishModelImpl implements CommentPublishModel {
    Response.Listener<CommentPublishResult> commentPublishResultListener =new Response.Listener<CommentPublishResult>() {
    @Override
    public void onResponse(CommentPublishResult commentPublishResult) {
    // The parsed result goes unchanged to the listener.
    commentPublishListener.onSuccess(commentPublishResult);
    }
};
    Response.ErrorListener errorListener=new Response.ErrorListener() {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
    // The VolleyError is dropped, so the listener sees only a bare failure signal.
    commentPublishListener.onError();
    }
};
    CommentPublishListener commentPublishListener;
    @Override
    public void getCommentPublish(String member_id, String community_id, String comment, CommentPublishListener listener) {
    this.commentPublishListener=listener;
        RequestManager.getInstance().call(new CommentPublishApi(new CommentPublishParams
                (new CommentPublishParams.Builder().memberId(member_id).communityId(community_id).comment(comment)),commentPublishResultListener,errorListener));
    }
}
