/*
 * Asks the server for the app version information and reports the AppVersionResult or a failure to
 * a listener. getAppVersion saves its listener into the field that both Volley callbacks read. It
 * then submits an AppVersionApi request, built with an argument-free AppVersionParams, through the
 * RequestManager instance.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.AppVersionModel;
import com.app.oneseventh.network.Api.AppVersionApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.AppVersionParams;
import com.app.oneseventh.network.result.AppVersionResult;

/**
 * 获取版本号
 */

public class AppVersionModelImpl implements AppVersionModel {
    Response.Listener<AppVersionResult> appVersionResultListener =new Response.Listener<AppVersionResult>() {
        @Override
        public void onResponse(AppVersionResult appVersionResult) {
appVersionListener.onSuccess(appVersionResult);
        }
    };
    Response.ErrorListener errorListener=new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
        appVersionListener.onError();
        }
    };

        /**
         * Set by getAppVersion; the callbacks above can refer to it even though it is declared
         * after them, because they read it inside method bodies.
         */
        AppVersionListener appVersionListener;
        @Override
        public void getAppVersion(AppVersionListener appVersionListener) {
        this.appVersionListener=appVersionListener;
        RequestManager.getInstance().call(new AppVersionApi(
                new AppVersionParams(),appVersionResultListener,errorListener));
        }
        }
