/*
 * Submits phone, password, registrationId and code as one PhoneRegisterApi request and reports the
 * PhoneRegisterResult or a failure to a PhoneRegisterListener. getPhoneRegister stores the
 * listener before queuing. The callbacks read that field rather than a captured argument, and they
 * reach it whenever the response is delivered.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.PhoneRegisterModel;
import com.app.oneseventh.network.Api.PhoneRegisterApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.PhoneRegisterParams;
import com.app.oneseventh.network.result.PhoneRegisterResult;

public class PhoneRegisterModelImpl implements PhoneRegisterModel {

    /**
     * Shared by both callbacks; each new call replaces it, so only the latest caller is notified
     * of any pending response.
     */
    PhoneRegisterListener phoneRegisterListener;

    @Override
    public void getPhoneRegister(String phone, String password, String registrationId, String code, PhoneRegisterListener phoneRegisterListener) {

        this.phoneRegisterListener = phoneRegisterListener;

        // The four strings map one-to-one onto builder setters of the same names, and none is
        // checked for null or empty here.
        RequestManager.getInstance().call(new PhoneRegisterApi(new PhoneRegisterParams(new PhoneRegisterParams.Builder()
                .phone(phone)
                .password(password)
                .registrationId(registrationId)
                .code(code)), phoneRegisterResultListener, errorListener));

    }

    Response.Listener<PhoneRegisterResult> phoneRegisterResultListener = new Response.Listener<PhoneRegisterResult>() {
        @Override
        public void onResponse(PhoneRegisterResult phoneRegisterResult) {
            phoneRegisterListener.onSuccess(phoneRegisterResult);
        }
    };

    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // The failure detail in the VolleyError is not passed on.
            phoneRegisterListener.onError();
        }
    };


}
