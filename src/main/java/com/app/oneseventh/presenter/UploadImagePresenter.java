/*
 * Declares the presenter entry point for uploading images passed as one string.
 */
package com.app.oneseventh.presenter;

public interface UploadImagePresenter extends Presenter{
    void getUploadImage(String images);
}
