package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the WeChat login, and what Sharedpreferences.ReadInfo rebuilds from the
 * stored member id (isfirst is then 0).
 */
public class WeChatLoginResult {
    @SerializedName("member_id")
    String memberId;
    int isfirst;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getIsfirst() {
        return isfirst;
    }
}
