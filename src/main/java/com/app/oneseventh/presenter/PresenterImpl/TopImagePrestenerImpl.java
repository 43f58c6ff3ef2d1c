/*
 * Requests the top image for a view: getImage shows the loading indicator and asks the model,
 * passing this object as listener, and the model answers through onSuccess or onError. Both
 * callbacks hide the indicator first, then either hand a non-null result to the view or show an
 * error. onDestroy hides the indicator and clears the view, after which callbacks are ignored.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.TopImageModel;
import com.app.oneseventh.model.modelImpl.TopImageModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.TopImageResult;
import com.app.oneseventh.presenter.TopImagePresenter;
import com.app.oneseventh.view.TopImageView;

public class TopImagePrestenerImpl implements TopImagePresenter, TopImageModel.TopImageListener {

    TopImageView topImageView;
    TopImageModel topImageModel;

    public TopImagePrestenerImpl(TopImageView topImageView) {
        this.topImageView = topImageView;
        topImageModel = new TopImageModelImpl();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        topImageView.hideLoad();
        topImageView = null;
    }

    @Override
    public void getImage() {

        topImageView.showLoad();
        topImageModel.getImage(this);

    }

    @Override
    public void onSuccess(final TopImageResult topImageResult) {

        if (topImageView != null) {
            topImageView.hideLoad();
            if (topImageResult != null) {
                topImageView.getImage(topImageResult);
            } else {
                // Null result: the static Code.code value goes to Code.sendCode instead.
                Code.sendCode(Code.code);
            }
        }

    }

    @Override
    public void onError() {

        if (topImageView != null) {
            topImageView.hideLoad();
            topImageView.showError();
        }

    }
}
