// Stand-in for Volley's Request, written from the app's calls (AbsRequest, JsonObjectRequest, RequestManager).
package com.android.volley;

import com.android.volley.error.AuthFailureError;
import com.android.volley.error.VolleyError;

import java.net.URLEncoder;
import java.util.Map;

public abstract class Request<T> {

    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    private final int mMethod;
    private final String mUrl;
    private final Response.ErrorListener mErrorListener;
    private Object mTag;
    private volatile boolean mCanceled;

    public Request(int method, String url, Response.ErrorListener listener) {
        mMethod = method;
        mUrl = url;
        mErrorListener = listener;
    }

    public int getMethod() { return mMethod; }

    public String getUrl() { return mUrl; }

    public Request<?> setTag(Object tag) {
        mTag = tag;
        return this;
    }

    public Object getTag() { return mTag; }

    public void cancel() { mCanceled = true; }

    public boolean isCanceled() { return mCanceled; }

    /** 2.5 s a try, one retry. */
    public RetryPolicy getRetryPolicy() {
        return new DefaultRetryPolicy(2500, 1, 1f);
    }

    protected Map<String, String> getParams() throws AuthFailureError {
        return null;
    }

    /** getParams as a UTF-8 form body, or null when there are none. */
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        if (params == null || params.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() == null) continue; // unset params are left out of the body
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            return sb.toString().getBytes("UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** Runs on the main looper, just before delivery. */
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    /** Runs on the main looper. */
    protected abstract void deliverResponse(T response);

    /** Runs on the main looper. */
    public void deliverError(VolleyError error) {
        if (mErrorListener != null) mErrorListener.onErrorResponse(error);
    }
}
