/*
 * Sends phone, password and code as a ResetPasswordApi request and notifies a
 * ResetPasswordListener of the outcome. getResetPassword stores the listener first, then queues
 * the request with two Volley callbacks. Both callbacks read the stored listener when the response
 * arrives.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.ResetPasswordModel;
import com.app.oneseventh.network.Api.ResetPasswordApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.ResetPasswordParams;
import com.app.oneseventh.network.result.ResetPasswordResult;

public class ResetPasswordModelImpl implements ResetPasswordModel {

    /**
     * Holds the listener of the latest call only.
     */
    ResetPasswordModel.ResetPasswordListener resetPasswordListener;

    @Override
    public void getResetPassword(String phone, String password, String code, ResetPasswordListener resetPasswordListener) {

        this.resetPasswordListener = resetPasswordListener;

        RequestManager.getInstance().call(new ResetPasswordApi(new ResetPasswordParams(new ResetPasswordParams.Builder()
                .phone(phone)
                .password(password)
                .code(code)), resetPasswordResultListener, errorListener));

    }

    Response.Listener<ResetPasswordResult> resetPasswordResultListener = new Response.Listener<ResetPasswordResult>() {
        @Override
        public void onResponse(ResetPasswordResult resetPasswordResult) {
            // The ResetPasswordResult is not forwarded or inspected; success is signalled without
            // any payload.
            resetPasswordListener.onSuccess();
        }
    };

    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // The failure reaches the listener without the VolleyError.
            resetPasswordListener.onError();
        }
    };

}
