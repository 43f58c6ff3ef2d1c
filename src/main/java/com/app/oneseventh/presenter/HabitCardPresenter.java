/*
 * Declares a fetch and a load-more call, both keyed only by habit id.
 */
package com.app.oneseventh.presenter;

public interface HabitCardPresenter extends Presenter {
    void getHabitCard(String habitId);
    void getLoadMore(String habitId);
}
