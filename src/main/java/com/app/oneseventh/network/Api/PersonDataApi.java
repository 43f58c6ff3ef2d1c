/*
 * Request for PersonDataUrl with a single constructor and no overrides. The method, URL and
 * PersonDataResult.class are set here; the PersonDataParams and both Volley listeners come from
 * the caller and reach AbsRequest unchanged.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.PersonDataParams;
import com.app.oneseventh.network.result.PersonDataResult;
import com.app.oneseventh.network.url.ApiUrl;

public class PersonDataApi extends AbsRequest<PersonDataParams, PersonDataResult> {
    public PersonDataApi(PersonDataParams personDataParams,
                         Response.Listener<PersonDataResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to PersonDataUrl; the reply's data is read as PersonDataResult.
        super(Request.Method.POST, ApiUrl.PersonDataUrl, personDataParams, responseListener, errorListener,
                PersonDataResult.class);
    }
}
