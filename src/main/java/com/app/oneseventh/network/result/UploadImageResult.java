package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * URL of the uploaded note picture.
 */
public class UploadImageResult {
    @SerializedName("img_url")
    String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
