/*
 * Declares deleting one community entry identified by its id.
 */
package com.app.oneseventh.presenter;

public interface DeleteCommunityPresenter extends Presenter {
    public void getDeleteCommunity(String communityId);
}
