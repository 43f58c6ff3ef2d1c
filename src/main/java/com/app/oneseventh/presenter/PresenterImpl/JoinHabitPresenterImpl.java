/*
 * Joins a member to a habit with a chosen cycle and reports the result on a HabitSettingView, the
 * same view type that HabitSettingPresenterImpl drives. joinHabit shows loading and passes the
 * habit id, member id and the three cycle values to the model; the reply comes through onSuccess
 * or onError. The static Code.code decides success, and after onDestroy clears the view the
 * callbacks do nothing.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.JoinHabitModel;
import com.app.oneseventh.model.modelImpl.JoinHabitModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.JoinHabitResult;
import com.app.oneseventh.presenter.JoinHabitPresenter;
import com.app.oneseventh.view.HabitSettingView;

public class JoinHabitPresenterImpl implements JoinHabitPresenter,JoinHabitModel.JoinHabitListener{
    HabitSettingView habitSettingView;
    JoinHabitModel joinHabitModel;
    public JoinHabitPresenterImpl(HabitSettingView habitSettingView){
        this.habitSettingView = habitSettingView;
        joinHabitModel = new JoinHabitModelImpl();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        habitSettingView.hideLoad();
        habitSettingView = null;
    }

    @Override
    public void joinHabit(String habitId, String memberId,String cycleNum,String cycleTime,String cycleWeek) {
        habitSettingView.showLoad();
        joinHabitModel.joinHabit(habitId,memberId,cycleNum,cycleTime,cycleWeek,this);
    }

    @Override
    public void onSuccess(JoinHabitResult joinHabitResult) {
        if (habitSettingView!=null) {
            habitSettingView.hideLoad();
            // On code 1 a fixed success toast is shown and the result is passed to the view's
            // onSuccess; otherwise the code goes to Code.sendCode and the result is not used.
            if (Code.code == 1) {
                ActivityUtils.toast("加入习惯成功");
                habitSettingView.onSuccess(joinHabitResult);
            } else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (habitSettingView!=null) {
            habitSettingView.hideLoad();
            habitSettingView.showError();
        }
    }
}
