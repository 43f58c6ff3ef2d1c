/*
 * Declares a fetch and a load-more call for one community id's comments, with page and size.
 */
package com.app.oneseventh.presenter;

public interface CommentListPresenter extends Presenter {
    public void getCommentList(String communityId,String page,String size);
    public void getLoadMore(String communityId,String page,String size);
}
