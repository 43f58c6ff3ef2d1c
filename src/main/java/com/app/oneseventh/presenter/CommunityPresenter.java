package com.app.oneseventh.presenter;

/**
 * Habit and user feeds page separately: getHabitLoadMore needs the habitId again, while
 * getUserLoadMore takes only nextId.
 */
public interface CommunityPresenter extends Presenter {
    public void getCommunity(String uid,String toke);
    public void getHabitCommunity(String uid, String token, String habitId, String habitAvatar);
    public void getUserCommunity(String uid,String token,String nickName);
    public void getHabitLoadMore(String uid,String token,String habitId,String nextId);
    public void getUserLoadMore(String uid,String token,String nextId);
}
