/*
 * Asks whether a member has joined a habit and routes the view to one of two screens based on the
 * reply. getIfJoined shows loading, and getLoadMore repeats the same model call without showLoad;
 * both answer through onSuccess or onError. The static Code.code picks the branch, and the result
 * object supplies the data. The callbacks do nothing once onDestroy has cleared the view.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.IfJoinedModel;
import com.app.oneseventh.model.modelImpl.IfJoinedModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.IfJoinedResult;
import com.app.oneseventh.presenter.IfJoinedPresenter;
import com.app.oneseventh.view.IfJoinedView;

public class IfJoinedPresenterImpl implements IfJoinedPresenter,IfJoinedModel.IfJoinedListener{
    IfJoinedView ifJoinedView;
    IfJoinedModel ifJoinedModel;
    public IfJoinedPresenterImpl(IfJoinedView ifJoinedView){
        this.ifJoinedView = ifJoinedView;
        ifJoinedModel = new IfJoinedModelImpl();
    }

    @Override
    public void getIfJoined(String memberId, String habitId) {
        ifJoinedView.showLoad();
        ifJoinedModel.getIfJoined(memberId,habitId,this);
    }

    @Override
    public void getLoadMore(String memberId, String habitId) {
        ifJoinedModel.getIfJoined(memberId,habitId,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        ifJoinedView.hideLoad();
        ifJoinedView = null;
    }

    @Override
    public void onSuccess(IfJoinedResult ifJoinedResult) {
        if (ifJoinedView!=null){
            ifJoinedView.hideLoad();
            // Code 1 leads to showJoinHabitView and code 1113 to showClockView, each only with a
            // non-null result; with a null result in either branch, nothing happens beyond hiding
            // loading. Every other code goes to Code.sendCode.
            if (Code.code == 1){
                if (ifJoinedResult != null){
                    ifJoinedView.showJoinHabitView(ifJoinedResult);
                }
            }else if(Code.code == 1113){
                if (ifJoinedResult != null){
                    ifJoinedView.showClockView(ifJoinedResult);
                }
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (ifJoinedView!=null){
            ifJoinedView.hideLoad();
            ifJoinedView.showError();
        }
    }
}
