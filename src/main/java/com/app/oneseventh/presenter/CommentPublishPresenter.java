/*
 * Declares publishing a comment by a member on one community id.
 */
package com.app.oneseventh.presenter;

public interface CommentPublishPresenter extends Presenter {
    void getCommentPublish(String memberId,String communityId,String comment);
}
