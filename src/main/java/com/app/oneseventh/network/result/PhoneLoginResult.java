package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * member_id of the account that logged in; the whole result is null on failure.
 */
public class PhoneLoginResult {
    @SerializedName("member_id")
    String memberId;

    public String getMemberId() {
        return memberId;
    }
}
