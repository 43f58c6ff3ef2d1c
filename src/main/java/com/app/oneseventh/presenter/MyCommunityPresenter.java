package com.app.oneseventh.presenter;

/**
 * The paging method is named getMCLoadMore and takes nextId in place of habitId.
 */
public interface MyCommunityPresenter extends Presenter {
     public void getMyCommunity(String uid, String token, String habitId);
     public void getMCLoadMore(String uid,String token,String nextId);
}
