/*
 * Declares posting a community entry with text, image URL and member-habit id.
 */
package com.app.oneseventh.presenter;

public interface AddCommunityPresenter extends Presenter {
    public void getAddCommunity(String habitId,String memberId,String content,String imgUrl,String mhId);
}
