/*
 * Submits a member's answer to a habit question and reports back to the answer view.
 * getHabitAnswer shows loading and passes the question id, member id and answer text to the model,
 * which calls onSuccess or onError on this presenter. The static Code.code decides success; the
 * HabitAnswerResult argument is not read. Both callbacks are skipped once onDestroy has set the
 * view to null.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.HabitAnswerModel;
import com.app.oneseventh.model.modelImpl.HabitAnswerModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.HabitAnswerResult;
import com.app.oneseventh.presenter.HabitAnswerPresenter;
import com.app.oneseventh.view.HabitAnswerView;

public class HabitAnswerPresenterImpl implements HabitAnswerPresenter,HabitAnswerModel.HabitAnswerListener{
    HabitAnswerView habitAnswerView;
    HabitAnswerModel habitAnswerModel;
    public HabitAnswerPresenterImpl(HabitAnswerView habitAnswerView){
        this.habitAnswerView = habitAnswerView;
        habitAnswerModel  = new HabitAnswerModelImpl();
    }

    @Override
    public void getHabitAnswer(String questionId, String memberId, String answer) {
        habitAnswerView.showLoad();
        habitAnswerModel.getHabitAnswer(questionId,memberId,answer,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        habitAnswerView.hideLoad();
        habitAnswerView = null;
    }

    @Override
    public void onSuccess(HabitAnswerResult habitAnswerResult) {
        if (habitAnswerView!=null) {
            habitAnswerView.hideLoad();
            // On code 1 the fixed success toast is shown before the view is notified; any other
            // code goes to Code.sendCode, and the view gets no success call.
            if (Code.code == 1) {
                ActivityUtils.toast("回答提交成功");
                habitAnswerView.getHabitAnswer();
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (habitAnswerView!=null) {
            habitAnswerView.hideLoad();
            habitAnswerView.showError();
        }
    }
}
