/*
 * Declares a single fetch by community id and member id, plus fetch and load-more pairs paged by
 * page and size: one keyed by habit and member, one by member alone.
 */
package com.app.oneseventh.presenter;

public interface CommunityPresenter extends Presenter {
    public void getCommunity(String communityId,String memberId);
    public void getHabitCommunity(String habitId, String memberId, String page, String size);
    public void getUserCommunity(String memberId,String page,String size);
    public void getHabitLoadMore(String habitId,String memberId,String page,String size);
    public void getUserLoadMore(String memberId,String page,String size);
}
