/*
 * Loads habit lists by tag and coach listings by coach id into one CoachView. getHabitList and
 * onLoadMore call the model's onload with a tag, while getCoach and onCoachLoadMore call
 * onCoachload with a coach id. Only the first-load methods show the indicator. Every request
 * returns through the same onSuccess, which passes a non-null CoachResult to setItems or, on null,
 * sends the shared static Code.code to Code.sendCode. The callback carries no marker of which
 * request it answers.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.CoachModel;
import com.app.oneseventh.model.modelImpl.CoachModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.CoachResult;
import com.app.oneseventh.presenter.CoachPresenter;
import com.app.oneseventh.view.CoachView;

public class CoachPresenterImpl implements CoachPresenter, CoachModel.CoachListener{
    CoachView childFindView;
    CoachModel childFindModel;
    public CoachPresenterImpl(CoachView childFindView) {
        this.childFindView = childFindView;
        childFindModel = new CoachModelImpl();
    }

    @Override
    public void getHabitList(String tag, String page, String size) {
        childFindView.showLoad();
        childFindModel.onload(tag,page,size,this);
    }

    @Override
    public void onResume() {

    }


    @Override
    public void onDestroy() {
        childFindView.hideLoad();
        childFindView = null;
    }

    @Override
    public void onSuccess(CoachResult coachResult) {
        if(childFindView!=null){
            childFindView.hideLoad();
            if (coachResult != null){
                childFindView.setItems(coachResult);
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if(childFindView!=null){
            childFindView.hideLoad();
            childFindView.showError();
        }
    }

    @Override
    public void onCoachLoadMore(String coachId, String page, String size) {
        childFindModel.onCoachload(coachId,page,size, this);
    }

    @Override
    public void getCoach(String coachId, String page, String size) {
        childFindView.showLoad();
        childFindModel.onCoachload(coachId,page,size,this);
    }

    @Override
    public void onLoadMore(String tag, String page, String size) {
        childFindModel.onload(tag,page,size,this);
    }
}
