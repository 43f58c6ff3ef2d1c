/*
 * Loads a habit's cycle settings and splits a comma-separated weekday string for the habit
 * settings screen. getSetData shows loading and asks the model for data by habit id and mhId, with
 * this presenter as the listener for onSuccess or onError. showWeekOfDay is a standalone helper
 * that uses no fields, so it can be called at any time. The callbacks are ignored once onDestroy
 * has cleared the view.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.HabitSettingModel;
import com.app.oneseventh.model.modelImpl.HabitSettingModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.CycleSelectResult;
import com.app.oneseventh.presenter.HabitSettingPresenter;
import com.app.oneseventh.view.HabitSettingView;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class HabitSettingPresenterImpl implements HabitSettingPresenter ,HabitSettingModel.HabitSettingLiserner{
    HabitSettingView habitSettingView;
    HabitSettingModel habitSettingModel;
    public HabitSettingPresenterImpl(HabitSettingView habitSettingView){
        this.habitSettingView = habitSettingView;
        habitSettingModel = new HabitSettingModelImpl();
    }

    @Override
    public void getSetData(String habitId, String mhId) {
        habitSettingView.showLoad();
        habitSettingModel.getSetData(habitId,mhId,this);
    }

    @Override
    public ArrayList showWeekOfDay(String weekOfDay) {
        ArrayList week_day = new ArrayList();
        StringTokenizer stringTokenizer = new StringTokenizer(weekOfDay,",");
        while (stringTokenizer.hasMoreTokens()) {
            week_day.add(stringTokenizer.nextToken());
        }
        return week_day;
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
    public void onSuccess(CycleSelectResult cycleSelectResult) {
        if (habitSettingView!=null) {
            habitSettingView.hideLoad();
            // A null result forwards the current static Code.code to Code.sendCode instead of
            // updating the view.
            if (cycleSelectResult!=null){
                habitSettingView.getSetData(cycleSelectResult);
            }else {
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
