/*
 * Asks the server for tag data and passes the TagResult to a caller-supplied CoachListener, or
 * calls its onError when the request fails. The listener is kept in a field so the two callback
 * objects can reach it when RequestManager answers.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.FindModel;
import com.app.oneseventh.network.Api.TagApi;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.TagParams;
import com.app.oneseventh.network.result.TagResult;

public class FindModelImpl implements FindModel {

    CoachListener coachListener;

    @Override

    public void onTagData(CoachListener coachListener) {

        // Set before the call is queued; a later call replaces it, so any reply still pending
        // reaches the newer listener.
        this.coachListener = coachListener;
        RequestManager.getInstance().call(new TagApi(new TagParams(), tagResultListener, errorListener));
    }

    Response.Listener<TagResult> tagResultListener = new Response.Listener<TagResult>() {
        @Override
        public void onResponse(TagResult response) {
            if (response != null) {
                coachListener.onSuccess(response);

            } else {
                // A null result is reported through Code.sendCode, and the caller's listener is
                // then never notified.
                Code.sendCode(Code.code);
            }
        }
    };
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            coachListener.onError();
        }
    };
}
