package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.IsBindModel;
import com.app.oneseventh.network.Api.IsBindApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.IsBindParams;
import com.app.oneseventh.network.result.IsBindResult;

/**
 * Queries whether a member is bound and forwards the IsBindResult to the IsBindLinstener from the
 * call, or calls onError on failure. The callbacks are instance fields, so they exist before
 * getIsBind passes them to RequestManager.
 */
public class IsBindModelImpl implements IsBindModel {
    IsBindLinstener isBindLinstener;
    @Override
    public void getIsBind(String memberId, IsBindLinstener isBindLinstener) {

        // Set before the request is sent; a newer call overwrites it before an older reply can
        // arrive.
        this.isBindLinstener = isBindLinstener;
        RequestManager.getInstance().call(new IsBindApi(
                new IsBindParams(new IsBindParams.Builder().memberId(memberId)), isBindResultListener, errorListener));

    }
    Response.Listener<IsBindResult> isBindResultListener = new Response.Listener<IsBindResult>() {
        @Override
        public void onResponse(IsBindResult response) {

            // A null result is passed straight on.
            isBindLinstener.onSuccess(response);
        }
    };
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
           isBindLinstener.onError();
        }
    };
}
