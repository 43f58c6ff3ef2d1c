/*
 * Declares fetching a habit's introduction by its habit id.
 */
package com.app.oneseventh.presenter;

public interface HabitIntroductionPresenter extends Presenter {
    void getIntroduction(String habitId);
}
