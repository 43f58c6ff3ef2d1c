// Stand-in for the WeChat SDK's BaseReq, written from the app's calls: a request to the sign-in
// service.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    /** 1 is sign-in (SendAuth). */
    public abstract int getType();
}
