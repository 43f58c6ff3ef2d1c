/*
 * Six String fields. Only accessToken and openid have getters; the other four are set but never
 * read through this class.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat OAuth access_token reply. WXEntryActivity fills it by hand from the JSON
 * object; the names mirror its keys.
 */
public class WechatResult {
    @SerializedName("access_token")
    String accessToken;
    /**
     * Kept as a String, so the expiry must be parsed before any arithmetic.
     */
    @SerializedName("expires_in")
    String expiresIn;
    @SerializedName("refresh_token")
    String refreshToken;
    String openid;
    String scope;
    /**
     * Has a setter but no getter in this class.
     */
    String unionid;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
