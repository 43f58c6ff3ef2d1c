/*
 * Connects a community-deletion screen to a model that performs the deletion. getDeleteCommunity
 * shows the loading indicator and hands the community id to the model, with this presenter as the
 * listener; the model later calls onSuccess or onError. Both callbacks first check the view
 * reference, because onDestroy clears it, so results that arrive after teardown are dropped.
 * Success is judged by the shared static Code.code, not by any value passed to the callback.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.DeleteCommunityModel;
import com.app.oneseventh.model.modelImpl.DeleteCommunityModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.presenter.DeleteCommunityPresenter;
import com.app.oneseventh.view.DeleteCommunityView;

public class DeleteCommunityPresenterImpl implements DeleteCommunityPresenter,DeleteCommunityModel.DeleteCommunityListener{
    DeleteCommunityView deleteCommunityView;
    DeleteCommunityModel deleteCommunityModel;
    public DeleteCommunityPresenterImpl(DeleteCommunityView deleteCommunityView){
        this.deleteCommunityView = deleteCommunityView;
        deleteCommunityModel = new DeleteCommunityModelImpl();
    }

    @Override
    public void getDeleteCommunity(String communityId) {
        deleteCommunityView.showLoad();
        deleteCommunityModel.getDeleteCommunity(communityId,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        // hideLoad is called before the reference is cleared, so the view is told to stop loading
        // even if a request is still pending.
        deleteCommunityView.hideLoad();
        deleteCommunityView = null;
    }

    @Override
    public void onSuccess() {
        if (deleteCommunityView!=null) {
            deleteCommunityView.hideLoad();
            // Only code 1 notifies the view and shows the fixed success toast; every other value
            // is passed to Code.sendCode.
            if (Code.code == 1) {
                deleteCommunityView.getDeleteCommunity();
                ActivityUtils.toast("删除成功");
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (deleteCommunityView!=null) {
            deleteCommunityView.hideLoad();
            deleteCommunityView.showError();
        }
    }
}
