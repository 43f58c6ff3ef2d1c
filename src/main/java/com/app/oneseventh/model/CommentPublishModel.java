/*
 * Declares a call sending member_id, community_id and the comment text, answered through
 * CommentPublishListener with a CommentPublishResult or onError.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.CommentPublishResult;

public interface CommentPublishModel {
    interface CommentPublishListener{
        void onSuccess(CommentPublishResult commentPublishResult);
        void onError();
    }

    void getCommentPublish(String member_id,String community_id,String comment,CommentPublishListener commentPublishListener);

}
