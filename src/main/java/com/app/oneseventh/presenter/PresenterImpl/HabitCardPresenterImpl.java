/*
 * Fetches habit cards for a habit id and hands them to a JoinHabitView. getHabitCard and
 * getLoadMore make the same model request, but only getHabitCard shows the loading indicator
 * first; both results arrive at onSuccess or onError. The callbacks check the view for null
 * because onDestroy clears it.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.HabitCardModel;
import com.app.oneseventh.model.modelImpl.HabitCardModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.HabitCardResult;
import com.app.oneseventh.presenter.HabitCardPresenter;
import com.app.oneseventh.view.JoinHabitView;

public class HabitCardPresenterImpl implements HabitCardPresenter,HabitCardModel.HabitCardLinstener {
    JoinHabitView joinHabitView;
    HabitCardModel habitCardModel;
    public HabitCardPresenterImpl(JoinHabitView joinHabitView){
        this.joinHabitView = joinHabitView;
        habitCardModel = new HabitCardModelImpl();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        joinHabitView.hideLoad();
        joinHabitView = null;
    }

    @Override
    public void getHabitCard(String habitId) {
        joinHabitView.showLoad();
        habitCardModel.getHabitCard(habitId,this);
    }

    @Override
    public void getLoadMore(String habitId) {
        habitCardModel.getHabitCard(habitId,this);

    }

    @Override
    public void onSuccess(HabitCardResult habitCardResult) {
        if (joinHabitView!=null) {
            joinHabitView.hideLoad();
            // Success is judged by the card list inside the result, not by Code.code; a null card
            // list forwards the current static code to Code.sendCode.
            if(habitCardResult.getHabitCard()!=null) {
                joinHabitView.setHabitCard(habitCardResult);
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (joinHabitView!=null) {
            joinHabitView.hideLoad();
            joinHabitView.showError();
        }
    }
}
