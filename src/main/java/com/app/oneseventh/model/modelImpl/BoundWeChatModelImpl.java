package com.app.oneseventh.model.modelImpl;

import com.app.oneseventh.application.UserApplication;
import com.app.oneseventh.model.BoundWeChatModel;
import com.tencent.mm.sdk.modelmsg.SendAuth;

/**
 * Binds a WeChat account: asks WeChat for authorisation. Its answer arrives in WXEntryActivity,
 * which binds it to the member (WXEntryActivity.ISLOGIN is false, phone is set).
 */
public class BoundWeChatModelImpl implements BoundWeChatModel {
    @Override
    public void onBoundWeChatModel() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_bind";
        UserApplication.getInstance().getmWeixinAPI().sendReq(req);
    }
}
