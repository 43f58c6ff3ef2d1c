/*
 * Declares uploading an avatar from a single local file path.
 */
package com.app.oneseventh.presenter;

public interface UploadAvatarPresenter extends Presenter {
    public void getUploadAvatar(String path);
}
