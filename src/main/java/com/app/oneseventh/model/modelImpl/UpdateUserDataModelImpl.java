/*
 * Sends a member's profile update and passes the outcome to the caller's listener. Each
 * getUpdateUserData overload stores the caller's listener in a shared field, builds the params
 * with a builder and hands an UpdateUserDataApi to the RequestManager singleton. The two fixed
 * callbacks read that field when the reply arrives, so they notify whichever listener the most
 * recent call stored.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.UpdateUserDataModel;
import com.app.oneseventh.network.Api.UpdateUserDataApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.UpdateUserDataParams;
import com.app.oneseventh.network.result.UpdateUserDataResult;

public class UpdateUserDataModelImpl
        implements UpdateUserDataModel
{

    UpdateUserDataListener updateUserDataListener;
    /**
     * The VolleyError is dropped, so the caller learns only that the request failed, not why.
     */
    Response.ErrorListener errorListener = new Response.ErrorListener()
    {

        public void onErrorResponse(VolleyError volleyError)
        {
            updateUserDataListener.onError();
        }
    };
    Response.Listener<UpdateUserDataResult> updateUserDataResultListener = new Response.Listener<UpdateUserDataResult>()
    {

        public void onResponse(UpdateUserDataResult updateUserDataResult)
        {
            updateUserDataListener.onSuccess(updateUserDataResult);
        }
    };

    public UpdateUserDataModelImpl()
    {
    }

    public void getUpdateUserData(String memberId, String nickname, String avatarUrl, UpdateUserDataListener updateUserDataListener)
    {
        this.updateUserDataListener = updateUserDataListener;
        // Only memberId, avatarUrl and nickname are set on the builder here; slogan is left unset.
        RequestManager.getInstance().call(new UpdateUserDataApi(new UpdateUserDataParams(new UpdateUserDataParams.Builder().memberId(memberId).avatarUrl(avatarUrl).nickname(nickname)), updateUserDataResultListener, errorListener));
    }

    public void getUpdateUserData(String memberId, String slogan, UpdateUserDataListener updateUserDataListener)
    {
        this.updateUserDataListener = updateUserDataListener;
        // This overload sets only memberId and slogan, so nickname and avatarUrl get no value on
        // the builder.
        RequestManager.getInstance().call(new UpdateUserDataApi(new UpdateUserDataParams(new UpdateUserDataParams.Builder().memberId(memberId).slogan(slogan)), updateUserDataResultListener, errorListener));
    }
}
