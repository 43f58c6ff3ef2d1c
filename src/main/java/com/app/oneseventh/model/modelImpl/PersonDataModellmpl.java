/*
 * Fetches PersonDataResult for a single memberId and hands it to a caller-supplied listener.
 * getPersonData saves the listener in a field and queues a PersonDataApi request through the
 * RequestManager singleton. The success and error callbacks, declared as fields, forward to
 * whatever listener is stored when the response comes back.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.PersonDataModel;
import com.app.oneseventh.network.Api.PersonDataApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.PersonDataParams;
import com.app.oneseventh.network.result.PersonDataResult;

public class PersonDataModellmpl implements PersonDataModel {

    /**
     * Overwritten on each call, so overlapping requests both report to the latest listener.
     */
    PersonDataListener personDataListener;

    @Override
    public void getPersonData(String memberId, PersonDataListener personDataListener) {

        this.personDataListener = personDataListener;

        RequestManager.getInstance().call(new PersonDataApi(new PersonDataParams(new PersonDataParams.Builder()
                .memberId(memberId)), personDataResultListener, errorListener));

    }

    Response.Listener<PersonDataResult> personDataResultListener = new Response.Listener<PersonDataResult>() {
        @Override
        public void onResponse(PersonDataResult personDataResult) {
            personDataListener.onSuccess(personDataResult);
        }
    };

    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // Only the failure itself is reported; the VolleyError goes no further.
            personDataListener.onError();
        }
    };


}
