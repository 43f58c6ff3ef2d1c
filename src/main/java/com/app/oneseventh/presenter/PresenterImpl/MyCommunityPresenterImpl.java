/*
 * Loads pages of the member's community posts. getMyCommunity is the first load and shows the
 * loading indicator, while getMCLoadMore fetches further pages silently. Both send the same model
 * call with this presenter as listener, so every page lands in the same onSuccess. The view cannot
 * tell a first page from a later one except by the page it asked for.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.MyCommunityModel;
import com.app.oneseventh.model.modelImpl.MyCommunityModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.CommunityResult;
import com.app.oneseventh.presenter.MyCommunityPresenter;
import com.app.oneseventh.view.MyCommunityView;

public class MyCommunityPresenterImpl implements MyCommunityPresenter, MyCommunityModel.MyCommunityListener {

    MyCommunityView myCommunityView;
    MyCommunityModel myCommunityModel;

    public MyCommunityPresenterImpl(MyCommunityView myCommunityView) {
        this.myCommunityView = myCommunityView;
        myCommunityModel = new MyCommunityModelImpl();
    }

    @Override
    public void onSuccess(CommunityResult communityResult) {
        if (myCommunityView != null) {
            myCommunityView.hideLoad();

            // A null result skips setCommunitys and reports the shared static Code.code through
            // Code.sendCode.
            if (communityResult != null) {

                myCommunityView.setCommunitys(communityResult);
            } else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (myCommunityView != null) {
            myCommunityView.hideLoad();

            myCommunityView.showError();
        }
    }

    @Override
    public void getMyCommunity(String memberId, String page, String size) {
        myCommunityView.showLoad();
        myCommunityModel.getMyCommunity(memberId, page, size, this);
    }

    /**
     * No showLoad here, yet both callbacks still call hideLoad, so the view must accept hideLoad
     * when no indicator is showing.
     */
    @Override
    public void getMCLoadMore(String memberId, String page, String size) {
        myCommunityModel.getMyCommunity(memberId, page, size, this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        myCommunityView.hideLoad();
        myCommunityView = null;
    }
}
