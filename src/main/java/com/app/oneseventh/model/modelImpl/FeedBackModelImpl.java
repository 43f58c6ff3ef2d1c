/*
 * Sends user feedback, contact details, app version and phone model to the server, and hands the
 * FeedBackResult to a listener. getFeedBack stores the listener, sets five string fields on
 * FeedBackParams.Builder, and queues a FeedBackApi request. Its callbacks forward the outcome to
 * the stored listener.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.FeedBackModel;
import com.app.oneseventh.network.Api.FeedBackApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.FeedBackParams;
import com.app.oneseventh.network.result.FeedBackResult;

public class FeedBackModelImpl implements FeedBackModel {
    FeedBackListener feedBackListener;
    Response.Listener<FeedBackResult> feedBackResultListener =new Response.Listener<FeedBackResult>() {
    @Override
    public void onResponse(FeedBackResult feedBackResult) {
    feedBackListener.onSuccess(feedBackResult);
    }
};
    Response.ErrorListener errorListener=new Response.ErrorListener() {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
    // The listener gets no error detail, only the onError call.
    feedBackListener.onError();
    }
};
    @Override
    public void getFeedBack(String member_id, String content, String contact, String app_version, String phone_model, FeedBackListener listener) {
    this.feedBackListener=listener;
       // All five values are passed through as given, with no null or empty checks in this class.
       RequestManager.getInstance().call(new FeedBackApi(new FeedBackParams
       (new FeedBackParams.Builder().memberId(member_id).contact(contact).content(content).appVersion(app_version).phoneModel(phone_model))
               ,feedBackResultListener,errorListener));
    }
}
