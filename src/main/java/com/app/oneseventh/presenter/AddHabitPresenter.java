package com.app.oneseventh.presenter;

/**
 * Seven String parameters; swapping any two still compiles, so keep this exact order.
 */
public interface AddHabitPresenter extends Presenter {
    public void getAddHabit(String uid, String token, String title, String description, String coachName, String coachProfile, String coachAvatar);
}
