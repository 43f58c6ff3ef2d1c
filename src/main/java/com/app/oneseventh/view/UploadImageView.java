package com.app.oneseventh.view;

import com.app.oneseventh.network.result.UploadImageResult;

/**
 * View callback that receives an UploadImageResult, plus load and error hooks.
 */
public interface UploadImageView extends ActivityView {
    void getUploadImage(UploadImageResult uploadImageResult);
}
