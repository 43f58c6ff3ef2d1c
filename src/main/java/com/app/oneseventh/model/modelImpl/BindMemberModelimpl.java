/*
 * Binds a member account to a phone number and unionid, with a code and a type, and tells a
 * listener whether it worked. The two getBindMember overloads differ only in whether a password
 * goes into BindMemberParams. Both store the listener in the shared field and queue a
 * BindMemberApi request that uses the same pair of callbacks, so the outcome reaches the listener
 * passed most recently.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.BindMemberModel;
import com.app.oneseventh.network.Api.BindMemberApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.BindMemberParams;
import com.app.oneseventh.network.result.BindMemberResult;

public class BindMemberModelimpl implements BindMemberModel {
    BindMemberListener bindMemberListener;
    Response.Listener<BindMemberResult> bindMemberResultListener=new Response.Listener<BindMemberResult>() {
    @Override
    public void onResponse(BindMemberResult bindMemberResult) {
        // The BindMemberResult is dropped, so success, like failure, carries no data.
        bindMemberListener.onSuccess();
    }
};
    Response.ErrorListener errorListener=new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
         bindMemberListener.onError();
        }
    };
    @Override
    public void getBindMember(String memberId,String phone, String unionid, String code, String type, String password, BindMemberListener listener) {
    this.bindMemberListener=listener;
    // This overload is the only one that passes a password to the builder.
    RequestManager.getInstance().call(new BindMemberApi(new BindMemberParams(new BindMemberParams.Builder()
            .memberId(memberId).code(code).phone(phone).unionid(unionid).type(type).password(password)),bindMemberResultListener,errorListener));
    }

    @Override
    public void getBindMember(String memberId, String phone, String unionid, String code, String type, BindMemberListener listener) {
        this.bindMemberListener=listener;
        // Same as the seven-argument overload except that no password is given to the builder.
        RequestManager.getInstance().call(new BindMemberApi(new BindMemberParams(new BindMemberParams.Builder().
                memberId(memberId).code(code).phone(phone).unionid(unionid).type(type)),bindMemberResultListener,errorListener));
    }
}
