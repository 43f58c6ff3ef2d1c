/*
 * Loads a member's vote list page by page for a view. getVoteList shows the loading indicator
 * before asking the model, and getLoadMore makes the same request without it. Both share onSuccess
 * and onError, and each callback hides the indicator. A non-null result goes to the view, while a
 * null one sends the static Code.code to Code.sendCode. onDestroy clears the view, so replies that
 * arrive afterwards are dropped.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.VoteListModel;
import com.app.oneseventh.model.modelImpl.VoteListModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.VoteListResult;
import com.app.oneseventh.presenter.VoteListPresenter;
import com.app.oneseventh.view.VoteListView;

public class VoteListPresenterImpl implements VoteListPresenter, VoteListModel.VoteListListener {

    VoteListView voteListView;
    VoteListModel voteListModel;

    public VoteListPresenterImpl(VoteListView voteListView) {
        this.voteListView = voteListView;
        voteListModel = new VoteListModelImpl();
    }

    @Override
    public void getVoteList(String memberId, String page, String size) {

        voteListView.showLoad();
        voteListModel.getVoteList(memberId, page, size, this);

    }

    /**
     * Skips showLoad, so paging does not bring up the loading indicator; the hideLoad in the
     * callbacks still runs.
     */
    @Override
    public void getLoadMore(String memberId, String page, String size) {
        voteListModel.getVoteList(memberId, page, size, this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        voteListView.hideLoad();
        voteListView = null;
    }

    @Override
    public void onSuccess(final VoteListResult voteListResult) {

        if (voteListView != null) {
            voteListView.hideLoad();
            if (voteListResult != null) {
                voteListView.getVoteList(voteListResult);
            } else {
                Code.sendCode(Code.code);
            }
        }

    }

    @Override
    public void onError() {

        if (voteListView != null) {
            voteListView.hideLoad();
            voteListView.showError();
        }

    }

}
