package com.app.oneseventh.presenter;

/**
 * Only uid and token are passed; no description text is a parameter.
 */
public interface UpdateDescriptionPresenter extends Presenter {
    public void getUpdateDescription(String uid, String token);
}
