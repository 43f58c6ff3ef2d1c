/*
 * Request for MyHabitUrl made only of a constructor: POST, the URL and MyHabitResult.class are set
 * here, and the caller's MyHabitParams plus success and error listeners are passed to AbsRequest
 * as they arrive.
 */
package com.app.oneseventh.network.Api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.params.MyHabitParams;
import com.app.oneseventh.network.result.MyHabitResult;
import com.app.oneseventh.network.url.ApiUrl;

public class MyHabitApi extends AbsRequest<MyHabitParams, MyHabitResult> {
    public MyHabitApi(MyHabitParams myHabitParams,
                         Response.Listener<MyHabitResult> responseListener,
                         Response.ErrorListener errorListener) {
        // POSTs to MyHabitUrl; the reply's data is read as MyHabitResult.
        super(Request.Method.POST, ApiUrl.MyHabitUrl, myHabitParams, responseListener, errorListener,
                MyHabitResult.class);
    }
}
