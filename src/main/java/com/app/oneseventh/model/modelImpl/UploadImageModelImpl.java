/*
 * Uploads one picture string and reports the outcome through an UploadImageListener.
 * getUploadImage keeps the listener in a field, puts the string into UploadImageParams and hands
 * an UploadImageApi to the RequestManager singleton. The shared success and error callbacks read
 * the field, so they notify whichever listener was stored last.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.UploadImageModel;
import com.app.oneseventh.network.Api.UploadImageApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.UploadImageParams;
import com.app.oneseventh.network.result.UploadImageResult;

public class UploadImageModelImpl
        implements UploadImageModel
{

    UploadImageListener uploadImageListener;
    Response.ErrorListener errorListener = new Response.ErrorListener()
    {

        public void onErrorResponse(VolleyError volleyError)
        {
            uploadImageListener.onError();
        }
    };
    Response.Listener<UploadImageResult> uploadImageResultListener = new Response.Listener<UploadImageResult>()
    {

        public void onResponse(UploadImageResult uploadImageResult)
        {
            uploadImageListener.onSuccess(uploadImageResult);
        }
    };

    public UploadImageModelImpl()
    {
    }

    public void getUploadImage(String pic, UploadImageListener uploadImageListener)
    {
        this.uploadImageListener = uploadImageListener;
        // The singular pic argument is set through the builder's plural pics() setter.
        RequestManager.getInstance().call(new UploadImageApi(new UploadImageParams(new UploadImageParams.Builder().pics(pic)), uploadImageResultListener, errorListener));
    }
}
