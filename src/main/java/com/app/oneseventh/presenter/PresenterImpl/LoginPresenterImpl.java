package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.application.UserApplication;
import com.app.oneseventh.presenter.LoginPresenter;
import com.app.oneseventh.view.LoginView;
import com.tencent.mm.sdk.modelmsg.SendAuth;

/**
 * WeChat login: asks WeChat for authorisation. Its answer arrives in WXEntryActivity, which
 * finishes the login (WXEntryActivity.ISLOGIN is true).
 */
public class LoginPresenterImpl implements LoginPresenter {
    LoginView loginView;

    public LoginPresenterImpl(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void wechatLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        UserApplication.getInstance().getmWeixinAPI().sendReq(req);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        loginView = null;
    }
}
