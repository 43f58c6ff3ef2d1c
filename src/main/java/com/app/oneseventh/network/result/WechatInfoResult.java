/*
 * Five String fields, with setters for four of them and getters only for unionid, nickname and
 * headimgurl.
 */
package com.app.oneseventh.network.result;

/**
 * WeChat OAuth userinfo reply, filled by hand in WXEntryActivity from the JSON object.
 */
public class WechatInfoResult {
    /**
     * openid and city can be written but have no getter, so only code in the same package can read
     * them.
     */
    String openid;
    String unionid;
    String city;
    String nickname;
    String headimgurl;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
