/*
 * Sends a phone number and password as a PhoneLoginApi request and reports the PhoneLoginResult or
 * a failure to a PhoneLoginListener. The listener is stored first and read later by the two Volley
 * callbacks, so whichever caller called most recently receives the next response.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.PhoneLoginModel;
import com.app.oneseventh.network.Api.PhoneLoginApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.PhoneLoginParams;
import com.app.oneseventh.network.result.PhoneLoginResult;

public class PhoneLoginModelImpl implements PhoneLoginModel {

    PhoneLoginModel.PhoneLoginListener phoneLoginListener;

    @Override
    public void getPhoneLogin(String phone, String password, PhoneLoginListener phoneLoginListener) {

        this.phoneLoginListener = phoneLoginListener;

        // The password string is handed to the builder as given; nothing here transforms or checks
        // it.
        RequestManager.getInstance().call(new PhoneLoginApi(new PhoneLoginParams(new PhoneLoginParams.Builder()
                .phone(phone)
                .password(password)
        ), phoneLoginResultListener, errorListener));


    }

    Response.Listener<PhoneLoginResult> phoneLoginResultListener = new Response.Listener<PhoneLoginResult>() {
        @Override
        public void onResponse(PhoneLoginResult phoneLoginResult) {
            // Success goes through the listener's onSuceess method, spelled as the listener type
            // declares it.
            phoneLoginListener.onSuceess(phoneLoginResult);
        }
    };

    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // The listener receives no VolleyError, only the fact of failure.
            phoneLoginListener.onError();
        }
    };

}
