package com.app.oneseventh.network.result;

/**
 * What the account is bound to. phone is "" when no phone is bound; unionid is null when
 * no WeChat account is.
 */
public class IsBindResult {
    String phone;
    String unionid;
    String nickname;

    public String getPhone() {
        return phone;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }
}
