package com.app.oneseventh.presenter;

/**
 * newPassword comes before oldPassword, and swapping them still compiles.
 */
public interface UpdatePasswordPresenter extends Presenter {
    public void getUpdatePassword(String uid, String newPassword, String oldPassword);
}
