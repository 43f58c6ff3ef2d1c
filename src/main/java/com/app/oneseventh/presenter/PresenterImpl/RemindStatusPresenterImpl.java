/*
 * Fetches a member's remind status from the model and shows it in the view. getRemindStatus
 * displays a loader first, and whichever callback the model invokes hides it again. When onDestroy
 * nulls the view, any callback that arrives afterwards does nothing, which keeps a finished screen
 * from being touched.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.RemindStatusModel;
import com.app.oneseventh.model.modelImpl.RemindStatusModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.RemindStatusResult;
import com.app.oneseventh.presenter.RemindStatusPresenter;
import com.app.oneseventh.view.RemindStatusView;

public class RemindStatusPresenterImpl implements RemindStatusPresenter,RemindStatusModel.RemindStatusListener {

    RemindStatusView remindStatusView;
    RemindStatusModel remindStatusModel;

    public RemindStatusPresenterImpl(RemindStatusView remindStatusView) {
        this.remindStatusView = remindStatusView;
        remindStatusModel = new RemindStatusModelImpl();
    }

    @Override
    public void getRemindStatus(String memberId) {
        remindStatusView.showLoad();
        // This presenter is passed as the listener.
        remindStatusModel.getRemindStatus(memberId, this);
    }

    @Override
    public void onResume() {

    }

    /**
     * Must run before the screen goes away; nulling the field is what makes both callbacks skip
     * their work.
     */
    @Override
    public void onDestroy() {
        remindStatusView.hideLoad();
        remindStatusView = null;
    }

    @Override
    public void onSuccess(RemindStatusResult remindStatusResult) {
        if (remindStatusView != null) {
            remindStatusView.hideLoad();

            // A null result is never shown; instead the static Code.code goes to Code.sendCode.
            if (remindStatusResult != null) {
                remindStatusView.getRemindStatus(remindStatusResult);
            } else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (remindStatusView != null) {
            remindStatusView.hideLoad();

            remindStatusView.showError();
        }
    }
}
