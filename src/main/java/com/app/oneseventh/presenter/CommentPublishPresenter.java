package com.app.oneseventh.presenter;

/**
 * content is the only payload; the item being commented on is not a parameter.
 */
public interface CommentPublishPresenter extends Presenter {
    void getCommentPublish(String uid,String token,String content);
}
