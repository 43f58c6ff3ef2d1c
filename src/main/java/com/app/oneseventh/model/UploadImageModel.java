/*
 * Declares a call taking one url String, answered through UploadImageListener with an
 * UploadImageResult or onError.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.UploadImageResult;

public interface UploadImageModel {

    interface UploadImageListener{
        void onSuccess(UploadImageResult uploadImageResult);
        void onError();
    }

    void getUploadImage(String url,UploadImageListener uploadImageListener);

}
