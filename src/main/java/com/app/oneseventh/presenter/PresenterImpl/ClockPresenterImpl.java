/*
 * Records a clock action for a member habit and reports it to a ClockView. Clock shows loading and
 * calls the model with mhId and memberId, passing this object as the listener that receives
 * OnSuccess or OnError. OnSuccess relies only on the shared static Code.code: 1 shows a toast and
 * calls the view's onSuccess, and any other value goes to Code.sendCode.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.ClockModel;
import com.app.oneseventh.model.modelImpl.ClockModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.presenter.ClockPresenter;
import com.app.oneseventh.view.ClockView;

public class ClockPresenterImpl implements ClockPresenter, ClockModel.ClockListener {

    ClockView clockView;
    ClockModel clockModel;

    public ClockPresenterImpl(ClockView clockView) {
        this.clockView = clockView;
        clockModel = new ClockModelImpl();
    }

    @Override
    public void onResume() {

    }

    /**
     * hideLoad is called on the view before it is cleared, so this expects the view to still be
     * attached.
     */
    @Override
    public void onDestroy() {
        clockView.hideLoad();
        clockView = null;
    }

    @Override
    public void Clock(String mhId,String memberId) {
        clockView.showLoad();
        clockModel.clock(mhId,memberId,this);
    }

    @Override
    public void OnSuccess() {
        if(clockView!=null){
            clockView.hideLoad();
            if (Code.code == 1){
                ActivityUtils.toast("打卡成功");
                clockView.onSuccess();
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void OnError() {
        // Like onSuccess, the error path checks the view for null.
        if(clockView!=null){
            clockView.hideLoad();
            clockView.showError();
        }
    }
}
