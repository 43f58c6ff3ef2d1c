package com.app.oneseventh.presenter;

/**
 * remark and tagName are both Strings, so keep their order at call sites.
 */
public interface UpdateHabitPresenter extends Presenter {
    public void getUpdateHabit(String uid, String token, String remark, String tagName);
}
