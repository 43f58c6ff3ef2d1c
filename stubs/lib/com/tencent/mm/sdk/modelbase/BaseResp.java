// Stand-in for the WeChat SDK's BaseResp, written from the app's calls: the sign-in service's
// answer, with errCode one of ErrCode.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;

    /** 1 is sign-in (SendAuth). */
    public abstract int getType();
}
