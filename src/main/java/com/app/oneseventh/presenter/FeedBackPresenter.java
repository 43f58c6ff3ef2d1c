/*
 * Declares sending feedback along with contact, app version and phone model.
 */
package com.app.oneseventh.presenter;

public interface FeedBackPresenter extends Presenter {
    public void getFeedBack(String memberId, String content, String contact, String appVersion, String phoneModel);
}
