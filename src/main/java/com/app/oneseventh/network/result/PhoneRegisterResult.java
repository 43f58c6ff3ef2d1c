package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * member_id of the new account; the whole result is null on failure.
 */
public class PhoneRegisterResult {
    @SerializedName("member_id")
    String memberId;

    public String getMemberId() {
        return memberId;
    }
}
