/*
 * Fetches another member's community posts page by page and relays them to the view. The first
 * request shows a loader, while getOtherLoadMore asks for later pages without one. Both pass
 * memberId and myMemberId to the model unchanged and register this presenter as listener, so all
 * replies arrive at the same onSuccess. Clearing the view in onDestroy turns every later callback
 * into a no-op.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.OtherCommunityModel;
import com.app.oneseventh.model.modelImpl.OtherCommunityModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.CommunityResult;
import com.app.oneseventh.presenter.OtherCommunityPresenter;
import com.app.oneseventh.view.OtherCommunityView;

public class OtherCommunityPresenterImpl implements OtherCommunityPresenter,OtherCommunityModel.OtherCommunityListener {

    OtherCommunityView otherCommunityView;
    OtherCommunityModel otherCommunityModel;

    public OtherCommunityPresenterImpl(OtherCommunityView otherCommunityView) {
        this.otherCommunityView = otherCommunityView;
        otherCommunityModel = new OtherCommunityModelImpl();
    }

    @Override
    public void getOtherCommunity(String memberId, String myMemberId, String page, String size) {
        otherCommunityView.showLoad();
        otherCommunityModel.getOtherCommunity(memberId, myMemberId,page,size,this);
    }

    /**
     * Same model call as getOtherCommunity minus showLoad; the caller picks the next page and size
     * strings, since the presenter keeps no paging state.
     */
    @Override
    public void getOtherLoadMore(String memberId, String myMemberId, String page, String size) {
        otherCommunityModel.getOtherCommunity(memberId,myMemberId,page,size,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        otherCommunityView.hideLoad();
        otherCommunityView = null;
    }

    @Override
    public void onSuccess(CommunityResult communityResult) {
        if (otherCommunityView != null) {
            otherCommunityView.hideLoad();

            // A null result reaches the view as nothing; instead the static Code.code is sent
            // through Code.sendCode.
            if (communityResult != null) {

                otherCommunityView.getOtherCommunity(communityResult);
            } else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (otherCommunityView != null) {
            otherCommunityView.hideLoad();

            otherCommunityView.showError();
        }
    }
}
