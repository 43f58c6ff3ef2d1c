/*
 * Declares coach-keyed fetch and load-more calls plus tag-keyed habit-list fetch and load-more
 * calls, all paged by page and size strings.
 */
package com.app.oneseventh.presenter;

public interface CoachPresenter extends Presenter {
    void getCoach(String coachId,String page,String size);
    void onLoadMore(String tag,String page,String size);
    void getHabitList(String tag,String page,String size);
    void onCoachLoadMore(String coachId,String page,String size);

}
