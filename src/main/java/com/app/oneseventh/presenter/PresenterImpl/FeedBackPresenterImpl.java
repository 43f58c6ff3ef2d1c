/*
 * Sends user feedback (member id, content, contact, app version and phone model) through a model
 * and reports the outcome to a feedback view. getFeedBack shows loading and passes this presenter
 * to the model as its listener; the model answers through onSuccess or onError. Each callback is
 * guarded by a null check on the view, because onDestroy sets it to null and late responses must
 * then be ignored. The FeedBackResult argument is not read; only the static Code.code decides the
 * outcome.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.FeedBackModel;
import com.app.oneseventh.model.modelImpl.FeedBackModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.FeedBackResult;
import com.app.oneseventh.presenter.FeedBackPresenter;
import com.app.oneseventh.view.FeedBackView;

public class FeedBackPresenterImpl implements FeedBackPresenter,FeedBackModel.FeedBackListener{
    FeedBackView feedBackView;
    FeedBackModel feedBackModel;
    public FeedBackPresenterImpl(FeedBackView feedBackView){
        this.feedBackView = feedBackView;
        feedBackModel = new FeedBackModelImpl();
    }

    @Override
    public void getFeedBack(String memberId, String content, String contact, String appVersion, String phoneModel) {
        feedBackView.showLoad();
        feedBackModel.getFeedBack(memberId,content,contact,appVersion,phoneModel,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        feedBackView.hideLoad();
        feedBackView = null;
    }

    @Override
    public void onSuccess(FeedBackResult feedBackResult) {

        if (feedBackView!=null){
            feedBackView.hideLoad();
            // Only Code.code 1 reaches getFeedBack. Any other value is handed to Code.sendCode.
            if (Code.code == 1){
               feedBackView.getFeedBack();
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (feedBackView!=null){
            feedBackView.hideLoad();
            feedBackView.showError();
        }
    }
}
