/*
 * Declares two getBindMember overloads; the second takes the same five arguments in the same
 * order, followed by a password.
 */
package com.app.oneseventh.presenter;

public interface BindMemberPresenter extends Presenter {
    public void getBindMember(String memberId, String phone, String unionid, String code, String type);
    public void getBindMember(String memberId, String phone, String unionid, String code, String type,String password);
}
