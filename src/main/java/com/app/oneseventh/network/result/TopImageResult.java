package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * The picture of the day and its date.
 */
public class TopImageResult {
    @SerializedName("img_url")
    String imgUrl;
    String day;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDay() {
        return day;
    }
}
