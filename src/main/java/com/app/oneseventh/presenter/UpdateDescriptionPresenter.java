/*
 * Declares replacing a habit's description text, keyed by habit id.
 */
package com.app.oneseventh.presenter;

public interface UpdateDescriptionPresenter extends Presenter {
    public void getUpdateDescription(String habitId, String hDescription);
}
