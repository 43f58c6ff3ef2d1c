package com.app.oneseventh.presenter;

/**
 * commentId selects the first page, and nextId selects each page after it.
 */
public interface CommentListPresenter extends Presenter {
    public void getCommentList(String uid,String token,String commentId);
    public void getLoadMore(String uid,String token,String nextId);
}
