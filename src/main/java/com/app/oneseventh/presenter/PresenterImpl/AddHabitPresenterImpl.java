/*
 * Creates a habit from member, title, description, tag and cycle fields and hands the created
 * result to an AddHabitView. getAddHabit shows loading and forwards the seven strings to the
 * model, with this object as the listener. onSuccess treats a non-null AddHabitResult as success
 * and passes it to the view. A null result instead sends the shared static Code.code to
 * Code.sendCode. Both callbacks do nothing once onDestroy has cleared the view.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.AddHabitModel;
import com.app.oneseventh.model.modelImpl.AddHabitModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.AddHabitResult;
import com.app.oneseventh.presenter.AddHabitPresenter;
import com.app.oneseventh.view.AddHabitView;

public class AddHabitPresenterImpl implements AddHabitPresenter, AddHabitModel.AddHabitListener {
    AddHabitView addHabitView;
    AddHabitModel addHabitModel;

    public AddHabitPresenterImpl(AddHabitView addHabitView) {
        this.addHabitView = addHabitView;
        addHabitModel = new AddHabitModelImpl();
    }



    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        addHabitView.hideLoad();
        addHabitView = null;
    }

    @Override
    public void onSuccess(AddHabitResult addHabitResult) {
        if(addHabitView!=null){
            addHabitView.hideLoad();
            if (addHabitResult != null){
                addHabitView.getAddHabit(addHabitResult);
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if(addHabitView!=null){
            addHabitView.hideLoad();
            addHabitView.showError();
        }
    }

    /**
     * Call only while the view is attached, since showLoad is invoked on it without a null check.
     */
    @Override
    public void getAddHabit(String memberId, String hTitle, String hDescription, String tagId, String cycleNum, String cycleTime, String cycleWeek) {
        addHabitView.showLoad();
        addHabitModel.getAddHabit(memberId,hTitle,hDescription,tagId,cycleNum,cycleTime,cycleWeek,this);
    }
}
