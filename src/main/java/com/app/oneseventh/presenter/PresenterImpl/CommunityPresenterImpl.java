/*
 * Loads community entries into a CommunityView in three ways: by habit and member, by member
 * alone, or a single entry by community id. Each first-load method shows the loading indicator
 * before calling the model. getHabitLoadMore and getUserLoadMore repeat the paged calls without
 * it. All requests return through the same onSuccess, which hands a non-null CommunityResult to
 * setCommunitys or, on null, sends the shared static Code.code to Code.sendCode. onDestroy clears
 * the view so later callbacks do nothing.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.CommunityModel;
import com.app.oneseventh.model.modelImpl.CommunityModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.CommunityResult;
import com.app.oneseventh.presenter.CommunityPresenter;
import com.app.oneseventh.view.CommunityView;

public class CommunityPresenterImpl implements CommunityPresenter, CommunityModel.CommunityListener {
    CommunityView communityView;
    CommunityModel communityModel;
     public CommunityPresenterImpl(CommunityView communityView) {
        this.communityView = communityView;
        communityModel = new CommunityModelImpl();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        communityView.hideLoad();
        communityView = null;
    }

    @Override
    public void getHabitCommunity(String habitId, String memberId, String page, String size) {
        communityView.showLoad();
        communityModel.getHabitCommunitys(habitId, memberId,page, size, this);
    }

    @Override
    public void getUserCommunity(String memberId, String page, String size) {
        communityView.showLoad();
        communityModel.getUserCommunitys(memberId,page,size, this);
    }

    @Override
    public void onSuccess(CommunityResult communityResult) {
        if(communityView!=null){
            communityView.hideLoad();
            if (communityResult != null){
                communityView.setCommunitys(communityResult);
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if(communityView!=null){
            communityView.hideLoad();
            communityView.showError();
        }
    }

    /**
     * The single-entry request takes no paging arguments but still lands in setCommunitys like the
     * list requests.
     */
    @Override
    public void getCommunity(String communityId, String memberId) {
        communityView.showLoad();
        communityModel.getCommunitys(communityId,memberId,this);
    }

    /**
     * Same model call as getHabitCommunity without showLoad; hideLoad in onSuccess still runs.
     */
    @Override
    public void getHabitLoadMore(String habitId, String memberId, String page, String size) {
        communityModel.getHabitCommunitys(habitId, memberId, page, size,this);
    }

    @Override
    public void getUserLoadMore(String memberId, String page, String size) {
        communityModel.getUserCommunitys(memberId,page,size,this);
    }
}
