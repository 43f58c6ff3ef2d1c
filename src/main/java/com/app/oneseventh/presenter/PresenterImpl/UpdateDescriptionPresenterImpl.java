/*
 * Sends a habit description update and reports the outcome to a view. getUpdateDescription shows
 * the loading indicator and passes the habit id, the description and this listener to the model.
 * onSuccess carries no result, so it decides by the static Code.code: only the value 1 notifies
 * the view, and any other value goes to Code.sendCode. onDestroy clears the view so late callbacks
 * do nothing.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.UpdateDescriptionModel;
import com.app.oneseventh.model.modelImpl.UpdateDescriptionModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.presenter.UpdateDescriptionPresenter;
import com.app.oneseventh.view.UpdateDescriptionView;

public class UpdateDescriptionPresenterImpl implements UpdateDescriptionPresenter, UpdateDescriptionModel.UpdateDescriptionListener {

    UpdateDescriptionView updateDescriptionView;
    UpdateDescriptionModel updateDescriptionModel;

    public UpdateDescriptionPresenterImpl(UpdateDescriptionView updateDescriptionView) {
        this.updateDescriptionView = updateDescriptionView;
        updateDescriptionModel = new UpdateDescriptionModelImpl();
    }

    @Override
    public void getUpdateDescription(String habitId, String hDescription) {

        updateDescriptionView.showLoad();
        updateDescriptionModel.getUpdateDescription(habitId, hDescription, this);

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        updateDescriptionView.hideLoad();
        updateDescriptionView = null;
    }

    @Override
    public void onSuccess() {

        if (updateDescriptionView != null) {
            updateDescriptionView.hideLoad();
            // Reads the static field at callback time rather than a result, so whatever last wrote
            // Code.code before this point decides the branch.
            if (Code.code == 1) {
                updateDescriptionView.getUpdateDescription();
            } else {
                Code.sendCode(Code.code);
            }
        }

    }

    @Override
    public void onError() {

        if (updateDescriptionView != null) {
            updateDescriptionView.hideLoad();
            updateDescriptionView.showError();
        }

    }
}
