/*
 * Requests PhoneCodeResult for a phone number and delivers the outcome to a PhoneCodeListener.
 * getPhoneCode records the listener, then queues a PhoneCodeApi request whose Volley callbacks
 * forward either the parsed result or a failure with no details.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.PhoneCodeModel;
import com.app.oneseventh.network.Api.PhoneCodeApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.PhoneCodeParams;
import com.app.oneseventh.network.result.PhoneCodeResult;

public class PhoneCodeModelImpl implements PhoneCodeModel {

    PhoneCodeModel.PhoneCodeListener phoneCodeListener;

    @Override
    public void getPhoneCode(String phone, PhoneCodeModel.PhoneCodeListener phoneCodeListener) {

        // Set before the request is queued because the callbacks read this field instead of the
        // method argument; if it is null, either callback throws a NullPointerException.
        this.phoneCodeListener = phoneCodeListener;

        RequestManager.getInstance().call(new PhoneCodeApi(new PhoneCodeParams(new PhoneCodeParams.Builder()
                .phone(phone)), phoneCodeResultListener, errorListener));

    }

    /**
     * Field initializers run at construction, so this callback exists before getPhoneCode first
     * passes it to a request.
     */
    Response.Listener<PhoneCodeResult> phoneCodeResultListener = new Response.Listener<PhoneCodeResult>() {
        @Override
        public void onResponse(PhoneCodeResult phoneCodeResult) {
            phoneCodeListener.onSuccess(phoneCodeResult);
        }
    };


    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            phoneCodeListener.onError();
        }
    };

}
