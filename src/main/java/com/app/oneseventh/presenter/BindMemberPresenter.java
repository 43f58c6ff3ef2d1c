package com.app.oneseventh.presenter;

/**
 * These overloads differ only by the trailing avatar, so a call with five Strings always selects
 * the first one.
 */
public interface BindMemberPresenter extends Presenter {
    public void getBindMember(String uid, String token, String openid, String nickname, String weixinavatar);
    public void getBindMember(String userid, String token, String weixinid, String nickname, String weixinavatar,String avatar);
}
