/*
 * Submits a question about a habit and tells an AskHabitView whether it worked. getHabitQuestion
 * shows loading and passes member, habit and question text to the model's getAskHabit, with this
 * object as the listener. onSuccess ignores the AskHabitResult and decides on the shared static
 * Code.code. A value of 1 calls the view's argument-less onSuccess, and other values go to
 * Code.sendCode. Callbacks are skipped after onDestroy clears the view.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.AskHabitModel;
import com.app.oneseventh.model.modelImpl.AskHabitModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.AskHabitResult;
import com.app.oneseventh.presenter.AskHabitPresenter;
import com.app.oneseventh.view.AskHabitView;

public class AskHabitPresenterImpl implements AskHabitPresenter, AskHabitModel.AskHabitListener {
    AskHabitView askHabitView;
    AskHabitModel askHabitModel;
    public AskHabitPresenterImpl(AskHabitView askHabitView) {
        this.askHabitView = askHabitView;
        askHabitModel = new AskHabitModelImpl();
    }

    @Override
    public void getHabitQuestion(String memberId, String habitId, String hQuestion) {
        askHabitView.showLoad();
        askHabitModel.getAskHabit(memberId,habitId,hQuestion,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        askHabitView.hideLoad();
        askHabitView = null;
    }

    @Override
    public void onSuccess(AskHabitResult askHabitResult) {
        if(askHabitView!=null){
            askHabitView.hideLoad();
            if (Code.code == 1){
                askHabitView.onSuccess();
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if(askHabitView!=null){
            askHabitView.hideLoad();
            askHabitView.showError();
        }
    }
}
