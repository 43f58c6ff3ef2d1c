/*
 * Base for the app's Volley requests: it posts a parameter map as a form, checks the response
 * headers, then reads a JSON body and turns its data member into RESULT with Gson. Volley calls
 * parseNetworkResponse, which runs parseHeaders before parseData, so a non-200 header code stops
 * work before the body is read. Successes reach the listener through deliverResponse. Failures
 * become VolleyErrors that deliverError forwards and then reports with a toast.
 */
package com.app.oneseventh.network.frame.api;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.error.AuthFailureError;
import com.android.volley.error.NoConnectionError;
import com.android.volley.error.ParseError;
import com.android.volley.error.ServerError;
import com.android.volley.error.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.frame.exception.HeaderCodeError;
import com.app.oneseventh.network.frame.gson.GsonHelper;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class AbsRequest<PARAMS extends Map, RESULT> extends Request<RESULT> {

    /**
     * With DefaultRetryPolicy these allow one retry: the first attempt waits 10000 ms, and the
     * retry timeout grows by itself times the multiplier, 10000 + 10000 × 1 = 20000 ms.
     */
    public static final int MY_SOCKET_TIMEOUT_MS = 10000;/*10秒*/
    public static final int MY_MAX_RETRIES = 1;
    public static final float MY_BACKOFF_MULT = 1f;
    /**
     * 结果类型的Class对象
     */
    private Class<RESULT> mClass;
    /**
     * 请求成功的监听器
     */
    private Response.Listener<RESULT> mListener;
    /**
     * 请求参数集合
     */
    private Map<String, String> mParamsMap;
    /**
     * One policy per request, so its retry count carries across attempts.
     */
    private RetryPolicy mRetryPolicy = new DefaultRetryPolicy(
            MY_SOCKET_TIMEOUT_MS, MY_MAX_RETRIES, MY_BACKOFF_MULT);
    private String TAG = "request";

    /**
     * 请求参数集合
     * @param method    请求方式，取值于Request的几个常量
     * @param url   请求地址
     * @param params    请求参数，允许为null
     * @param listener  网络请求成功监听器
     * @param errorListener 网络请求错误的监听器，允许为null
     * @param cls   结果类型的Class对象
     */
    public AbsRequest(int method, String url, PARAMS params,
                      Response.Listener<RESULT> listener, Response.ErrorListener errorListener, Class<RESULT> cls) {
        // POST is passed to Volley, which makes it build the request body from getParams.
        super(Request.Method.POST, url, errorListener);
        Log.i(TAG, GsonHelper.writeValue(maskSecrets(params)));
        this.mClass = cls;
        this.mListener = listener;
        this.mParamsMap = params;
    }

    /**
     * 日志输出前隐藏密码
     */
    private static Map maskSecrets(Map params) {
        // The caller's map is never changed: without a password key it is returned as is,
        // otherwise a HashMap copy gets the masked value for the log only. BindMemberParams builds
        // such a map.
        if (params == null || !params.containsKey("password")) {
            return params;
        }
        Map masked = new HashMap(params);
        masked.put("password", "***");
        return masked;
    }


    /*设置重新连接数据等等
    * */
    @Override
    public RetryPolicy getRetryPolicy() {
        return mRetryPolicy;
    }

    @Override
    protected void deliverResponse(RESULT response) {
        // There is no null check here, so every request needs a success listener, though the error
        // listener may be null.
        mListener.onResponse(response);
    }

    /**
     * 请求错误信息
     *
     * @param error
     */
    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        if (error instanceof ParseError) {
            ActivityUtils.toast("解析错误!");
        } else if (error instanceof ServerError) {
            ActivityUtils.toast("服务器错误!");
        } else if (error instanceof NoConnectionError) {
            ActivityUtils.toast("服务器连接失败!");
        } else if (error instanceof HeaderCodeError) {
            // Only header code 21013 gets a toast here; other non-200 header codes reach the error
            // listener without one.
            if (((HeaderCodeError) error).getStatusCode() == 21013) {
                ActivityUtils.toast("请求错误!");
            }
        }
    }

    /**
     * 回调要我们实现的解析Header方法
     */
    protected void parseHeaders(
            NetworkResponse response) throws HeaderCodeError, JSONException {
        int statusCode = Integer
                .parseInt(response.headers.get("code").toString());
        String message = response.headers.get("msg");
        if (!message.equals("")) {
            // A non-empty msg is read as one JSON value, so a quoted JSON string header loses its
            // quotes before it goes into the error.
            message = new JSONTokener(
                    message).nextValue().toString();
        }

        if (statusCode != 200) {
            throw new HeaderCodeError(statusCode, message);
        }
    }

    /**
     * 需要实现的转化包体方法
     *
     * @param response
     * @return 包体的实体类，以泛型传递
     * @throws UnsupportedEncodingException
     * @throws JSONException
     */
    protected RESULT parseData(NetworkResponse response)
            throws UnsupportedEncodingException, JSONException {

        String jsonString = new String(response.data,
                HttpHeaderParser.parseCharset(response.headers));
        Log.i(TAG, "NetworkResponse" + jsonString);
        JSONObject jo = new JSONObject(jsonString.toString());
        // Example: a body {"code":"1112","data":{...}} sets Code.code to 1112 before data is read,
        // so the shared code is stored even when the data member is missing and getString throws.
        Code.code = Integer.valueOf(jo.getString("code"));
        return GsonHelper.getDeserializer().fromJson(
                jo.getString("data"), mClass);
    }

    /**
     * 重写该方法，返回封装好的响应结果对象
     */
    @Override
    protected Response<RESULT> parseNetworkResponse(NetworkResponse response) {
        Response<RESULT> result = null;

        /* 正册请求过程，没有错误则解析包体 */
        try {
            // A HeaderCodeError skips parseData, so Code.code keeps the value from an earlier
            // response.
            parseHeaders(response);
            RESULT parsed = parseData(response);
            result = Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (HeaderCodeError e) {
            result = Response.error(e);
        } catch (UnsupportedEncodingException e) {
            // Encoding and JSON failures both become ParseError, which deliverError reports with
            // the parse-error toast.
            result = Response.error(new ParseError(e));
        } catch (JSONException e) {
            result = Response.error(new ParseError(e));
        }
        return result;

    }

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		return mParamsMap;
	}
}
