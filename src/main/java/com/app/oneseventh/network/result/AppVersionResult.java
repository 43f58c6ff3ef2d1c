package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * Latest published version and where its APK is downloaded from.
 */
public class AppVersionResult {
    String version;
    @SerializedName("update_url")
    String updateUrl;

    public String getVersion() {
        return version;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }
}
