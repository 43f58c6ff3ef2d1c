// Stand-in for the WeChat SDK's IWXAPI, written from the app's calls: the sign-in service as
// WXAPIFactory makes it.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Hands the request to the app's <package>.wxapi.WXEntryActivity. */
    boolean sendReq(BaseReq req);

    /** Turns the intent sendReq started WXEntryActivity with into the answer for the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
