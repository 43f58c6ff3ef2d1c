package com.app.oneseventh.presenter;

/**
 * Search and the NextId parameter start upper-case; implementations must keep these names exactly.
 */
public interface SearchPresenter extends Presenter {
    void Search(String uid,String token,String tag);
    void onSearchLoadMore(String uid,String token,String NextId);

}
