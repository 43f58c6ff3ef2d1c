package com.app.oneseventh.presenter;

/**
 * The overloads differ by arity: two Strings pass a nickname, and three add a signature.
 */
public interface UpdateUserDataPresenter extends Presenter {
    public void getUpdateUserData(String uid, String nickName);
    public void getUpdateUserData(String uid, String nickname, String signature);

}
