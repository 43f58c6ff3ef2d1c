/*
 * Asks the model to remove a habit membership identified by mhId and tells the view when that
 * worked. getQuitHabit shows a loader and registers this presenter as listener; the callbacks hide
 * it. Clearing the view field in onDestroy makes any reply that arrives later a no-op.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.QuitHabitModel;
import com.app.oneseventh.model.modelImpl.QuitHabitModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.QuitHabitResult;
import com.app.oneseventh.presenter.QuitHabitPresenter;
import com.app.oneseventh.view.QuitHabitView;

public class QuitHabitPresenterImpl implements QuitHabitPresenter,QuitHabitModel.QuitHabitListener {

    QuitHabitView quitHabitView;
    QuitHabitModel quitHabitModel;

    public QuitHabitPresenterImpl(QuitHabitView quitHabitView) {
        this.quitHabitView = quitHabitView;
        quitHabitModel = new QuitHabitModelImpl();
    }

    @Override
    public void getQuitHabit(String mhId) {
        quitHabitView.showLoad();
        quitHabitModel.getQuitHabit(mhId,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        quitHabitView.hideLoad();

        quitHabitView = null;
    }

    /**
     * The result parameter is unused; success hinges only on the shared static Code.code.
     */
    @Override
    public void onSuccess(QuitHabitResult quitHabitResult) {
        if (quitHabitView != null) {
            quitHabitView.hideLoad();

            // A Code.code of exactly 1 raises a fixed toast and then notifies the view with no
            // data; any other value goes to Code.sendCode.
            if (Code.code == 1) {
                ActivityUtils.toast("退出习惯成功");
                quitHabitView.getQuitHabit();
            } else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (quitHabitView != null) {
            quitHabitView.hideLoad();

            quitHabitView.showError();
        }
    }
}
