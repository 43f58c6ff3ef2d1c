/*
 * Uploads avatar picture data and reports success or failure through an UploadAvatarListener.
 * getUploadAvatar stores the listener in a field, wraps pics in UploadAvatarParams and hands an
 * UploadAvatarApi to the RequestManager singleton. The two fixed callbacks read the field when the
 * reply arrives, so they notify the listener stored by the latest call.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.UploadAvatarModel;
import com.app.oneseventh.network.Api.UploadAvatarApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.UploadAvatarParams;
import com.app.oneseventh.network.result.UploadAvatarResult;

public class UploadAvatarModelImpl
        implements UploadAvatarModel
{

    UploadAvatarListener uploadAvatarListener;
    Response.ErrorListener errorListener = new Response.ErrorListener()
    {

        public void onErrorResponse(VolleyError volleyError)
        {
            // The VolleyError is not forwarded, so onError() carries no detail about the failure.
            uploadAvatarListener.onError();
        }
    };
    Response.Listener<UploadAvatarResult> uploadAvatarResultListener = new Response.Listener<UploadAvatarResult>()
    {

        public void onResponse(UploadAvatarResult uploadAvatarResult)
        {
            uploadAvatarListener.onSuccess(uploadAvatarResult);
        }
    };

    public UploadAvatarModelImpl()
    {
    }

    public void getUploadAvatar(String pics, UploadAvatarListener uploadAvatarListener)
    {
        this.uploadAvatarListener = uploadAvatarListener;
        RequestManager.getInstance().call(new UploadAvatarApi(new UploadAvatarParams(new UploadAvatarParams.Builder().pics(pics)), uploadAvatarResultListener, errorListener));
    }
}
