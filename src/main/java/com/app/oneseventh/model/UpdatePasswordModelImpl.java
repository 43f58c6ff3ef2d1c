/*
 * Wraps phone, code and password in UpdatePasswordParams, sends an UpdatePasswordApi request
 * through the RequestManager singleton, and relays Volley's response or error to the caller's
 * listener.
 */
package com.app.oneseventh.model;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.network.Api.UpdatePasswordApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.UpdatePasswordParams;
import com.app.oneseventh.network.result.UpdatePasswordResult;

public class UpdatePasswordModelImpl implements UpdatePasswordModel {
    /**
     * Each call sets this field, and both Volley callbacks read it, so a later call replaces it
     * and any earlier pending reply reports to the newer listener.
     */
    UpdatePasswordListener updatePasswordListener;
    @Override
    public void getUpdatePassword(String phone, String code, String password, UpdatePasswordListener updatePasswordListener) {
        this.updatePasswordListener = updatePasswordListener;
        RequestManager.getInstance().call(new UpdatePasswordApi(new UpdatePasswordParams(new UpdatePasswordParams.Builder().phone(phone).code(code).password(password)),updatePasswordResultListener,errorListener));
    }

   Response.Listener<UpdatePasswordResult> updatePasswordResultListener = new Response.Listener<UpdatePasswordResult>() {
       @Override
       public void onResponse(UpdatePasswordResult updatePasswordResult) {
           updatePasswordListener.onSuccess(updatePasswordResult);
       }
   };

    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // Any VolleyError becomes a bare onError, and the error's details are not passed on.
            updatePasswordListener.onError();
        }
    };
}
