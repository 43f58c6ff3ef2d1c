/*
 * Requests one page of RankListResult for a habit and relays it to a RankListLinstener.
 * getRankList stores the listener, builds RankListParams and queues a RankListApi call. Its two
 * Volley callbacks forward either the result or a bare failure.
 */
package com.app.oneseventh.model.modelImpl;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.model.RankListModel;
import com.app.oneseventh.network.Api.RankListApi;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.RankListParams;
import com.app.oneseventh.network.result.RankListResult;

public class RankListModelImpl implements RankListModel {

    /**
     * Read at callback time, not call time, so a newer call redirects pending responses to the
     * newer listener.
     */
    RankListModel.RankListLinstener rankListLinstener;

    @Override
    public void getRankList(String habit, String page, String size, RankListLinstener rankListLinstener) {

        this.rankListLinstener = rankListLinstener;

        // The habit argument becomes habitId and page becomes p on the builder; size passes
        // through unchanged.
        RequestManager.getInstance().call(new RankListApi(new RankListParams(new RankListParams.Builder()
                .habitId(habit)
                .p(page)
                .size(size)), rankListResultListener, errorListener));

    }

    Response.Listener<RankListResult> rankListResultListener = new Response.Listener<RankListResult>() {
        @Override
        public void onResponse(RankListResult rankListResult) {
            rankListLinstener.onSuccess(rankListResult);
        }
    };

    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            rankListLinstener.onError();
        }
    };

}
