/*
 * Receives WeChat SDK callbacks and carries the sign-in or account-binding flow they start through
 * to the next screen. onCreate hands the launching intent to the shared IWXAPI, which calls back
 * onReq or onResp. A successful auth response carries a code: getCodeToAccesstoken exchanges it
 * for an access token and openid, then getAccesstokenToInfo fetches the WeChat profile. Depending
 * on the static ISLOGIN flag, the profile goes either to the app's WeChat login API or to its
 * bind-member API, and the matching listener picks the next screen. The public static fields are
 * shared state read here when those results arrive.
 */
package com.app.oneseventh.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.ParseError;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.android.volley.toolbox.HttpHeaderParser;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.activity.AccountAndSecurityActivity;
import com.app.oneseventh.activity.HabitIntroductionActivity;
import com.app.oneseventh.activity.JoinHabitActivity;
import com.app.oneseventh.activity.LoginActivity;
import com.app.oneseventh.activity.MainActivity;
import com.app.oneseventh.activity.PerfectInformationActivity;
import com.app.oneseventh.activity.UserProfileActivity;
import com.app.oneseventh.application.UserApplication;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.Api.BindMemberApi;
import com.app.oneseventh.network.Api.WeChatLoginApi;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.BindMemberParams;
import com.app.oneseventh.network.params.WeChatLoginParams;
import com.app.oneseventh.network.result.BindMemberResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.network.result.WechatInfoResult;
import com.app.oneseventh.network.result.WechatResult;
import com.app.oneseventh.network.url.ApiUrl;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * 类描述：微信回调时用到的Activity
 *
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Picks where a successful login lands: empty means a plain login, "1" opens JoinHabitActivity
     * and "2" opens HabitIntroductionActivity; after either habit route it is reset to empty.
     */
    public static String tagId = "";
    /**
     * Together with habitName and TagId, this is copied into the bundle for both habit routes;
     * TagId is a separate field from tagId.
     */
    public static String habitId = "";
    public static String habitName = "";
    public static String TagId = "";
    /**
     * True sends the fetched profile to the login API; false binds the WeChat unionid to the
     * member stored under "WeChatInfo", together with phone.
     */
    public static boolean ISLOGIN = true;
    public static String phone = "";
    private IWXAPI mIWXAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object comes from the application; when it is null, the intent is never handled,
        // so neither onReq nor onResp runs.
        mIWXAPI = UserApplication.getInstance().getmWeixinAPI();
        if (mIWXAPI != null)
        mIWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that come from WeChat are not processed; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every non-OK code shows a toast and finishes. Only ERR_OK continues, and only the auth
        // case leaves the activity open while the network chain runs.
        switch (resp.errCode) {

            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    // The one-time auth code is the input of the token exchange; for this case the
                    // activity is finished later by a network listener, not here.
                    case 1: // 授权登录
                        String code = ((SendAuth.Resp) resp).code;
                        getCodeToAccesstoken(code);
                        break;
                    case 2: // 分享到微信
                        ActivityUtils.toast("分享成功");
                        finish();
                        break;
                    default:
                        break;
                }

                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ActivityUtils.toast("取消");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ActivityUtils.toast("分享被拒绝");
                finish();
                break;
            default:
                ActivityUtils.toast("失败");
                finish();
                break;
        }
    }
    /**
     * Stores the member id under "WeChatInfo" first, so that a later bind with ISLOGIN false can
     * read it back. A null response reports Code.code and closes. For example, tagId "" with
     * getIsfirst() == 1 opens UserProfileActivity tagged as a WeChat user, while any other isfirst
     * value calls the application's exit and opens MainActivity.
     */
    Response.Listener< WeChatLoginResult > weChatLoginResultListener = new Response.Listener< WeChatLoginResult >() {

        @Override
        public void onResponse(WeChatLoginResult response) {

            if (response != null) {
                Sharedpreferences.WriteInfo("WeChatInfo", response.getMemberId());
                Bundle bundle = new Bundle();
                if (tagId.equals("")) {//若没有绑定id则首次登陆的情况
                    if (response.getIsfirst() == 1) {//若是第一次登陆
                        bundle.putString("TAGID", Constants.USERWECHAT);
                        ActivityUtils.startActivity(getApplicationContext(), UserProfileActivity.class, bundle);
                        finish();
                    } else {
                        UserApplication.getInstance().exit();//关闭主界面程序
                        bundle.putString("checkId", "1");
                        bundle.putString("update", Constants.ISUPDATE);
                        ActivityUtils.startActivity(getApplicationContext(), MainActivity.class, bundle);
                        finish();
                    }
                } else if (tagId.equals("1")) {//若点击立即参与习惯后跳转
                    bundle.putString("habitId", habitId);
                    bundle.putString("habitName", habitName);
                    bundle.putString("TagId", TagId);
                    ActivityUtils.startActivity(getApplicationContext(), JoinHabitActivity.class, bundle);
                    // The chained assignment clears the route flag here and in the two other
                    // activities, so a later login without a habit context takes the plain path.
                    tagId = LoginActivity.tagId = PerfectInformationActivity.tagId = "";
                    finish();
                } else if (tagId.equals("2")) {
                    bundle.putString("habitId", habitId);
                    bundle.putString("habitName", habitName);
                    bundle.putString("TagId", TagId);
                    ActivityUtils.startActivity(getApplicationContext(), HabitIntroductionActivity.class, bundle);
                    tagId = LoginActivity.tagId = PerfectInformationActivity.tagId = "";
                    finish();
                }
            } else {
                Code.sendCode(Code.code);
                finish();
            }
        }
    };
    /**
     * Shared by both app API calls; any network or parse failure ends the flow with a failure
     * toast.
     */
    Response.ErrorListener errorListener = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            ActivityUtils.toast("失败");
            finish();
        }
    };

    /**
     * Decides on Code.code, not on the response object: the value 1 opens the account-and-security
     * screen, and anything else is reported through Code.sendCode.
     */
    Response.Listener< BindMemberResult > bindMemberResultListener = new Response.Listener< BindMemberResult >() {

        @Override
        public void onResponse(BindMemberResult response) {
            if (Code.code == 1) {
                ActivityUtils.startActivity(getApplicationContext(), AccountAndSecurityActivity.class);
                finish();
            } else {
                Code.sendCode(Code.code);
                finish();
            }
        }
    };
    /**
     * 根据code请求信息
     *
     * @param code
     */
    private void getCodeToAccesstoken(String code) {
        // First step of the exchange. ApiUrl.WechatLoginUrl builds the GET URL from the code, and
        // the reply's fields are read with optString, which gives an empty string for a missing
        // key instead of throwing.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, ApiUrl.WechatLoginUrl(code),
                null, new Response.Listener< JSONObject >() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    WechatResult wechat = new WechatResult();
                    wechat.setAccessToken(jsonObject.optString("access_token"));
                    wechat.setExpiresIn(jsonObject.optString("expires_in"));
                    wechat.setRefreshToken(jsonObject.optString("refresh_token"));
                    wechat.setOpenid(jsonObject.optString("openid"));
                    wechat.setScope(jsonObject.optString("scope"));
                    wechat.setUnionid(jsonObject.optString("unionid"));
                    // Only the access token and openid are passed on, as the inputs of the profile
                    // request.
                    getAccesstokenToInfo(wechat.getAccessToken(), wechat.getOpenid());
                } catch (Exception e) {
                    // On this path the failure is only logged, and the activity stays open.
                    Log.e("json", "request failed!");
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed token request ends the flow the same way as a rejected WeChat response.
                Log.e("json", "request failed!");
                ActivityUtils.toast("失败");
                finish();
            }
        });
        // The request is queued under RequestManager.TAG; the listeners above run later, when the
        // reply or the error arrives.
        RequestManager.getInstance().call(jsonObjectRequest, RequestManager.TAG);
    }

    /**
     * 根据accesstoken获得个人信息
     */
    private void getAccesstokenToInfo(String accesstoken, String openId) {
        // Second step: ApiUrl.WechatInfoUrl builds the profile URL from the token and openid, and
        // this request uses its own response parsing, defined below.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, ApiUrl.WechatInfoUrl(accesstoken, openId),
                null, new Response.Listener< JSONObject >() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e("json", jsonObject.toString());
                try {
                    WechatInfoResult wechat = new WechatInfoResult();
                    wechat.setOpenid(jsonObject.optString("openid"));
                    wechat.setUnionid(jsonObject.optString("unionid"));
                    wechat.setCity(jsonObject.optString("city"));
                    wechat.setNickname(jsonObject.optString("nickname"));
                    wechat.setHeadimgurl(jsonObject.optString("headimgurl"));
                    // Branches between signing in and binding only after the profile has arrived,
                    // since both app requests need its unionid.
                    if (ISLOGIN) {
                        // The JPush registration id is cached. It is read from preferences first,
                        // and only when that value is empty is it fetched from JPush and written
                        // back.
                        String pushId = Sharedpreferences.ReadPushId("pushId");
                        if (pushId.isEmpty()) {
                            pushId = JPushInterface.getRegistrationID(WXEntryActivity.this);
                            Sharedpreferences.WritePushId("pushId", pushId);
                        }
                        // The login request carries unionid, nickname, avatar URL and push id; its
                        // result goes to weChatLoginResultListener.
                        RequestManager.getInstance().call(new WeChatLoginApi(new WeChatLoginParams(new WeChatLoginParams.Builder().unionId(wechat.getUnionid()).nickname(wechat.getNickname()).avatarUrl(wechat.getHeadimgurl()).registrationId(pushId))
                                , weChatLoginResultListener, errorListener));
                    } else {
                        // Relies on the member id written under "WeChatInfo" by an earlier
                        // successful login, and sends the static phone value with type "weixin".
                        WeChatLoginResult weChatLoginResult = Sharedpreferences.ReadInfo("WeChatInfo");
                        RequestManager.getInstance().call(new BindMemberApi(new BindMemberParams(new BindMemberParams.Builder().memberId(weChatLoginResult.getMemberId()).unionid(wechat.getUnionid()).phone(phone).type("weixin"))
                                , bindMemberResultListener, errorListener));
                    }
                } catch (Exception e) {
                    // Failures while building either app request are only logged; the activity is
                    // not finished on this path.
                    Log.e("json", "request failed!");
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("json", "request failed!");
                ActivityUtils.toast("失败");
                finish();
            }
        }) {
            @Override
            protected Response< JSONObject > parseNetworkResponse(NetworkResponse response) {
                try {
                    // The body is decoded as UTF-8 whatever charset the headers name, so
                    // multi-byte nickname and city text is read the same way every time.
                    String jsonString = new String(response.data, "UTF-8");
                    JSONObject res = new JSONObject(jsonString);
                    // Cache headers are still parsed, so the response keeps Volley's normal
                    // caching metadata.
                    return Response.success(res, HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    // Both failure kinds become a ParseError, which Volley passes to the error
                    // listener above, giving the failure toast and finish.
                    return Response.error(new ParseError(e));
                } catch (Exception je) {
                    return Response.error(new ParseError(je));
                }

            }
        };
        // Queued the same way as the token request, so this chain also completes asynchronously.
        RequestManager.getInstance().call(jsonObjectRequest, RequestManager.TAG);
    }
}
