// Stand-in for the WeChat SDK's WXAPIFactory, written from the app's calls: a plain stand-in for
// the sign-in service, standing for a WeChat app that is installed and signs the user in at once.
// sendReq of a SendAuth.Req starts <package of the context>.wxapi.WXEntryActivity with an intent
// carrying the request; handleIntent turns that intent into a SendAuth.Resp with errCode ERR_OK,
// the request's state and a fresh auth code of the form
//     code-<user id>-<random hex>
// where <user id> is one hex id kept for this install (SharedPreferences "wxapi_stub", key
// "openid"), so the same WeChat user signs in each time. The stub server takes the openid from the
// code: the part between "code-" and the last "-".
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.UUID;

public class WXAPIFactory {
    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_SCOPE = "_wxapi_sendauth_req_scope";
    private static final String EXTRA_STATE = "_wxapi_sendauth_req_state";

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof SendAuth.Req)) return false;
                SendAuth.Req auth = (SendAuth.Req) req;
                Intent intent = new Intent()
                        .setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity")
                        .putExtra(EXTRA_TYPE, auth.getType())
                        .putExtra(EXTRA_SCOPE, auth.scope)
                        .putExtra(EXTRA_STATE, auth.state)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != 1) return false;
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = BaseResp.ErrCode.ERR_OK;
                resp.state = intent.getStringExtra(EXTRA_STATE);
                resp.code = "code-" + userId() + "-" + UUID.randomUUID().toString().replace("-", "");
                handler.onResp(resp);
                return true;
            }

            private String userId() {
                SharedPreferences prefs = context.getSharedPreferences("wxapi_stub", Context.MODE_PRIVATE);
                String id = prefs.getString("openid", null);
                if (id == null) {
                    id = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString("openid", id).apply();
                }
                return id;
            }
        };
    }
}
