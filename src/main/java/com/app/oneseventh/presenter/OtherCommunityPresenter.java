package com.app.oneseventh.presenter;

/**
 * otherUserId is passed on both calls, so paging stays on the same user.
 */
public interface OtherCommunityPresenter extends Presenter {
    public void getOtherCommunity(String uid,String token,String otherUserId,String habitId);
    public void getOtherLoadMore(String uid,String token,String otherUserId,String nextId);
}
