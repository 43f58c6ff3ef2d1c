/*
 * Loads the introduction of a habit for display. getIntroduction shows loading and asks the model
 * for the introduction of the given habit id, with this presenter as the listener; the model
 * responds through onSuccess or onError. onDestroy hides loading and drops the view, after which
 * both callbacks do nothing, so a response that arrives after the screen is gone is discarded. A
 * non-null result is passed straight to the view.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.HabitIntroductionModel;
import com.app.oneseventh.model.modelImpl.HabitIntroductionModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.HabitIntroductionResult;
import com.app.oneseventh.presenter.HabitIntroductionPresenter;
import com.app.oneseventh.view.HabitIntroductionView;

public class HabitIntroductionPresenterImpl implements HabitIntroductionPresenter ,HabitIntroductionModel.HabitIntroductionListener {
    HabitIntroductionView habitIntroductionView;
    HabitIntroductionModel habitIntroductionModel;
    public HabitIntroductionPresenterImpl(HabitIntroductionView habitIntroductionView){
        this.habitIntroductionView = habitIntroductionView;
        habitIntroductionModel = new HabitIntroductionModelImpl();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        habitIntroductionView.hideLoad();
        habitIntroductionView = null;
    }

    @Override
    public void getIntroduction(String habitId) {
        habitIntroductionView.showLoad();
        habitIntroductionModel.getHabitIntroduction(habitId,this);
    }

    @Override
    public void onSuccess(HabitIntroductionResult habitIntroductionResult) {
        if (habitIntroductionView!=null) {
            habitIntroductionView.hideLoad();
            // Only the nullness of the result is checked here, not Code.code; on null, whatever
            // code is currently in the static Code.code is forwarded to Code.sendCode.
            if (habitIntroductionResult!=null){
                habitIntroductionView.getHabitIntrodution(habitIntroductionResult);
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (habitIntroductionView!=null) {
            habitIntroductionView.hideLoad();
            habitIntroductionView.showError();
        }
    }
}
