/*
 * Loads a habit's ranking list in pages and passes each page to the view. getRankList shows a
 * loader for the first request, while getLoadMore fetches later pages silently. Both register this
 * presenter as the model's listener, named RankListLinstener in the model, so every page arrives
 * at the same onSuccess. onDestroy nulls the view to silence late replies.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.RankListModel;
import com.app.oneseventh.model.modelImpl.RankListModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.RankListResult;
import com.app.oneseventh.presenter.RankListPresenter;
import com.app.oneseventh.view.RankListView;

public class RankListPresenterImpl implements RankListPresenter,RankListModel.RankListLinstener {

    RankListView rankListView;
    RankListModel rankListModel;

    public RankListPresenterImpl(RankListView rankListView) {
        this.rankListView = rankListView;
        rankListModel = new RankListModelImpl();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        rankListView.hideLoad();

        rankListView = null;
    }

    @Override
    public void getRankList(String habitId, String page, String size) {
        rankListView.showLoad();
        rankListModel.getRankList(habitId,page,size,this);
    }

    /**
     * Same request as getRankList without showLoad; both callbacks still call hideLoad.
     */
    @Override
    public void getLoadMore(String habitId, String page, String size) {
        rankListModel.getRankList(habitId,page,size,this);
    }

    @Override
    public void onSuccess(RankListResult rankListResult) {

        if (rankListView != null) {

            rankListView.hideLoad();

            // A null result does not reach setRankList; the static Code.code is passed to
            // Code.sendCode instead.
            if (rankListResult != null) {
                rankListView.setRankList(rankListResult);
            } else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (rankListView != null) {
            rankListView.hideLoad();

            rankListView.showError();
        }
    }
}
