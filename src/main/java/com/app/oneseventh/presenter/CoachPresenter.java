package com.app.oneseventh.presenter;

/**
 * onLoadMore mirrors getCoach with surplusClock last, and onCoachLoadMore mirrors getHabitList
 * with nextId in place of habitId.
 */
public interface CoachPresenter extends Presenter {
    void getCoach(String uid,String nickname,String coachProfile);
    void onLoadMore(String uid,String nickname,String surplusClock);
    void getHabitList(String uid,String tag,String habitId);
    void onCoachLoadMore(String uid,String tag,String nextId);

}
