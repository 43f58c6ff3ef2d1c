/*
 * Submits changes to a habit's cycle settings and reports back to a view. getUpdateHabit shows the
 * loading indicator and hands the four string parameters plus this listener to the model.
 * onSuccess hides the indicator, then branches on the static Code.code rather than on the result:
 * 1 shows a confirmation toast and passes the result to the view, and anything else goes to
 * Code.sendCode. Once onDestroy clears the view, callbacks are ignored.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.UpdateHabitModel;
import com.app.oneseventh.model.modelImpl.UpdateHabitModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.UpdateHabitResult;
import com.app.oneseventh.presenter.UpdateHabitPresenter;
import com.app.oneseventh.view.UpdateHabitView;

public class UpdateHabitPresenterImpl implements UpdateHabitPresenter, UpdateHabitModel.UpdateHabitListener {

    UpdateHabitView updateHabitView;
    UpdateHabitModel updateHabitModel;

    public UpdateHabitPresenterImpl(UpdateHabitView updateHabitView) {
        this.updateHabitView = updateHabitView;
        updateHabitModel = new UpdateHabitModelImpl();
    }

    @Override
    public void getUpdateHabit(String mhId, String cycleNum, String cycleTime, String cycleWeek) {

        updateHabitView.showLoad();
        updateHabitModel.getUpdateHabit(mhId, cycleNum, cycleTime, cycleWeek, this);

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        updateHabitView.hideLoad();
        updateHabitView = null;
    }

    @Override
    public void onSuccess(final UpdateHabitResult updateHabitResult) {

        if (updateHabitView != null) {
            updateHabitView.hideLoad();
            if (Code.code == 1) {
                ActivityUtils.toast("修改成功");
                // The result is passed on without a null check; the branch depends only on
                // Code.code.
                updateHabitView.getUpdateHabit(updateHabitResult);
            } else {
                Code.sendCode(Code.code);
            }
        }

    }

    @Override
    public void onError() {

        if (updateHabitView != null) {
            updateHabitView.hideLoad();
            updateHabitView.showError();
        }

    }
}
