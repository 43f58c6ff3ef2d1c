/*
 * Holds the app's single Volley request queue, created lazily from the application object on the
 * first getInstance call, and adds tagged requests to it. Requests queued with the default tag can
 * be cancelled together through cancelAll, while custom tags need cancel.
 */
package com.app.oneseventh.network.frame.http;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.application.UserApplication;
import com.app.oneseventh.network.frame.utils.NetworkUtils;
import com.app.oneseventh.network.frame.utils.StringUtils;

/**
 * Singleton that controls adding the various network requests to the queue
 */
public class RequestManager {
    public static final String TAG = "VolleyPatterns";

    private RequestQueue mRequestQueue;

    private UserApplication getApp() {
        return UserApplication.getInstance();
    }

    private static RequestManager instance;

    private RequestManager() {
        this.mRequestQueue = Volley.newRequestQueue(getApp());
    }

    public static RequestManager getInstance() {
        if (instance == null)
            instance = new RequestManager();

        return instance;
    }

    public <T> void call(Request<T> request, String tag) {
        // An empty tag falls back to the default tag; this overload queues without checking
        // connectivity.
        request.setTag(StringUtils.isEmpty(tag) ? TAG : tag);
        mRequestQueue.add(request);
    }

    public <T> void call(Request<T> req) {
        req.setTag(TAG);
        // With no network the request is never queued, so neither of its listeners is called and
        // the user only sees the toast.
        if(NetworkUtils.isNetworkAvailable(UserApplication.getInstance())){
            mRequestQueue.add(req);
        }else {
            ActivityUtils.toast("当前网络无连接");
        }
    }

    public void cancel(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    /**
     * Cancels only requests with the default tag; those added with a custom tag stay queued.
     */
    public void cancelAll() {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(TAG);
        }
    }
}
