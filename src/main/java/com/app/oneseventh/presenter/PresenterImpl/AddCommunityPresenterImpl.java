/*
 * Submits a community post for a habit and reports the outcome to an AddCommunityView.
 * getAddCommunity shows the loading indicator and passes all five strings to a model built in the
 * constructor. This object is passed as the listener, so the model answers through onSuccess or
 * onError here. Success is decided by the shared static Code.code, not by the returned result: 1
 * shows a toast and notifies the view, and any other value goes to Code.sendCode.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.AddCommunityModel;
import com.app.oneseventh.model.modelImpl.AddCommunityModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.AddCommunityResult;
import com.app.oneseventh.presenter.AddCommunityPresenter;
import com.app.oneseventh.view.AddCommunityView;

public class AddCommunityPresenterImpl implements AddCommunityPresenter, AddCommunityModel.AddCommunityListener {
    AddCommunityView addCommunityView;
    AddCommunityModel addCommunityModel;
    public AddCommunityPresenterImpl(AddCommunityView addCommunityView) {
        this.addCommunityView = addCommunityView;
        addCommunityModel = new AddCommunityModelImpl();
    }

    @Override
    public void getAddCommunity(String habitId, String memberId, String content, String imgUrl, String mhId) {
        addCommunityView.showLoad();
        addCommunityModel.getAddCommunity(habitId,memberId,content,imgUrl,mhId,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        // hideLoad runs before the reference is cleared, so onDestroy expects the view to still be
        // set. Afterwards both callbacks see null and do nothing.
        addCommunityView.hideLoad();
        addCommunityView = null;
    }

    @Override
    public void onSuccess(AddCommunityResult addCommunityResult) {
        if(addCommunityView!=null){
            addCommunityView.hideLoad();
            if (Code.code == 1){
                ActivityUtils.toast("提交成功");
                addCommunityView.getAddCommunity();
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if(addCommunityView!=null){
            addCommunityView.hideLoad();
            addCommunityView.showError();
        }
    }
}
