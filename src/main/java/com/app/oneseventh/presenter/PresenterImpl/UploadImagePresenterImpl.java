/*
 * Uploads an image and reports to a view. getUploadImage shows the loading indicator and passes
 * the picture string to the model with this object as listener. onSuccess hides the indicator,
 * then either shows a confirmation toast and passes a non-null result to the view, or sends the
 * static Code.code to Code.sendCode when the result is null. onError hides the indicator and shows
 * an error.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.UploadImageModel;
import com.app.oneseventh.model.modelImpl.UploadImageModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.UploadImageResult;
import com.app.oneseventh.presenter.UploadImagePresenter;
import com.app.oneseventh.view.UploadImageView;

public class UploadImagePresenterImpl implements UploadImagePresenter, UploadImageModel.UploadImageListener {

    UploadImageView uploadImageView;
    UploadImageModel uploadImageModel;

    public UploadImagePresenterImpl(UploadImageView uploadImageView) {
        this.uploadImageView = uploadImageView;
        uploadImageModel = new UploadImageModelImpl();
    }

    @Override
    public void getUploadImage(String pic) {

        uploadImageView.showLoad();
        uploadImageModel.getUploadImage(pic, this);

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        uploadImageView.hideLoad();
        // After this, the null checks in onSuccess and onError turn any pending model reply into a
        // no-op.
        uploadImageView = null;
    }

    @Override
    public void onSuccess(final UploadImageResult uploadImageResult) {

        if (uploadImageView != null) {
            uploadImageView.hideLoad();
            if (uploadImageResult != null) {
                ActivityUtils.toast("上传成功");
                uploadImageView.getUploadImage(uploadImageResult);
            } else {
                Code.sendCode(Code.code);
            }
        }

    }

    @Override
    public void onError() {

        if (uploadImageView != null) {
            uploadImageView.hideLoad();
            uploadImageView.showError();
        }

    }
}
