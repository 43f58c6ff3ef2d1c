/*
 * Sends a vote request for a community id and member id and reports to a view. getVote shows the
 * loading indicator and calls the model with this object as listener. onSuccess ignores the result
 * and branches on the static Code.code: 1 shows a confirmation toast and notifies the view, and
 * other values go to Code.sendCode. Callbacks do nothing once onDestroy has cleared the view.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.VoteModel;
import com.app.oneseventh.model.modelImpl.VoteModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.VoteResult;
import com.app.oneseventh.presenter.VotePresenter;
import com.app.oneseventh.view.VoteView;

public class VotePresenterImpl implements VotePresenter, VoteModel.VoteListener {

    VoteView voteView;
    VoteModel voteModel;

    public VotePresenterImpl(VoteView voteView) {
        this.voteView = voteView;
        voteModel = new VoteModelImpl();
    }

    @Override
    public void getVote(String communityId, String memberId) {

        voteView.showLoad();
        // Arguments go to the model as memberId then communityId, the reverse of this method's own
        // parameter order.
        voteModel.getVote(memberId, communityId, this);

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        voteView.hideLoad();
        voteView = null;
    }

    @Override
    public void onSuccess(final VoteResult voteResult) {

        if (voteView != null) {
            voteView.hideLoad();
            if (Code.code == 1) {
                ActivityUtils.toast("点赞成功");
                voteView.getVote();
            } else {
                Code.sendCode(Code.code);
            }
        }

    }

    @Override
    public void onError() {

        if (voteView != null) {
            voteView.hideLoad();
            voteView.showError();
        }

    }
}
