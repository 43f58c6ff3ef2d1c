/*
 * Declares a paged comment fetch for one community_id, with p and size as Strings, answered
 * through CommentListListener with a CommentListResult.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.CommentListResult;

public interface CommentListModel {
    interface CommentListListener{
        void onSuccess(CommentListResult commentListResult);
        void onError();
    }

    void getCommentList(String community_id,String p,String size,CommentListListener commentListListener);

}
