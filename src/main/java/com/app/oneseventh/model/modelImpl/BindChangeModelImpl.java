/*
 * Sends a member's new phone number with a code to the server and tells a listener whether the
 * request went through. getBindChange saves the listener, builds BindChangeParams from member id,
 * phone and code, and queues a BindChangeApi request. The callbacks signal the outcome to that
 * listener without passing on any data.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.BindChangeModel;
import com.app.oneseventh.network.Api.BindChangeApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.BindChangeParams;
import com.app.oneseventh.network.result.BindChangeResult;

/**
 * 更新手机号码
 */

public class BindChangeModelImpl implements BindChangeModel {
    Response.Listener<BindChangeResult> bindChangeResultListener=new Response.Listener<BindChangeResult>() {
    @Override
    public void onResponse(BindChangeResult bindChangeResult) {
        // The BindChangeResult body is ignored, so callers cannot inspect the server's reply on
        // success.
        bindChangeListener.onSuccess();
    }
};
    Response.ErrorListener errorListener=new Response.ErrorListener() {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
    // Failure likewise carries no VolleyError detail to the listener.
    bindChangeListener.onError();
    }
};
    BindChangeListener bindChangeListener;
    @Override
    public void getBindChange(String member_id, String phone, String code, BindChangeListener listener) {
    this.bindChangeListener=listener;

    RequestManager.getInstance().call(new BindChangeApi(new BindChangeParams(new BindChangeParams.Builder()
    .memberId(member_id).phone(phone).code(code)),bindChangeResultListener,errorListener));
    }
}
