/*
 * Declares two getUpdateUserData overloads: one sends a slogan, the other a nick name and avatar
 * URL.
 */
package com.app.oneseventh.presenter;

public interface UpdateUserDataPresenter extends Presenter {
    public void getUpdateUserData(String memberId, String slogan);
    public void getUpdateUserData(String memberId, String nickName, String avatarUrl);

}
