/*
 * Gson fills the single field from the img_url key, and it stays null if the key is absent.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * URL of the uploaded avatar.
 */
public class UploadAvatarResult {
    @SerializedName("img_url")
    String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
