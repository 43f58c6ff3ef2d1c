/*
 * Loads the tag list for a find screen. onTagData asks the model for tags, with this presenter as
 * the listener, and the result comes back through onSuccess or onError. Unlike the other requests
 * here, onTagData does not call showLoad, yet both callbacks still call hideLoad. The callbacks do
 * nothing once onDestroy has cleared the view.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.FindModel;
import com.app.oneseventh.model.modelImpl.FindModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.TagResult;
import com.app.oneseventh.presenter.FindPresenter;
import com.app.oneseventh.view.FindView;

public class FindPresenterImpl implements FindPresenter,FindModel.CoachListener{

    FindView findView;
    FindModel findFragmentModel;

    public FindPresenterImpl(FindView findView){
        this.findView = findView;
        findFragmentModel = new FindModelImpl();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        findView.hideLoad();
        findView =null;
    }

    @Override
    public void onTagData() {
        findFragmentModel.onTagData(this);
    }

    @Override
    public void onSuccess(TagResult tagResult) {
        if(findView!=null) {
            findView.hideLoad();
            // A null result counts as failure, and the current static Code.code is forwarded to
            // Code.sendCode; the code value is not checked on the non-null path.
            if(tagResult!=null){
                findView.getTags(tagResult);
            } else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if(findView!=null) {
            findView.hideLoad();
            findView.showError();
        }
    }
}
