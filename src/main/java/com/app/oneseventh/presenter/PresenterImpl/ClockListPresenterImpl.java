/*
 * Loads pages of a member's clock list into a ClockListView. getClockList shows loading for the
 * first request, while getLoadMore sends the same request without the indicator. Both end in
 * onSuccess or onError here. A non-null ClockListResult is forwarded as is, and a null one sends
 * the shared static Code.code to Code.sendCode. After onDestroy clears the view, both callbacks do
 * nothing.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.ClockListModel;
import com.app.oneseventh.model.modelImpl.ClockListModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.ClockListResult;
import com.app.oneseventh.presenter.ClockListPresenter;
import com.app.oneseventh.view.ClockListView;

public class ClockListPresenterImpl implements ClockListPresenter, ClockListModel.ClockListListener {
    ClockListView clockListView;
    ClockListModel clockListModel;
    public ClockListPresenterImpl(ClockListView clockListView) {
        this.clockListView = clockListView;
        clockListModel = new ClockListModelImpl();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        clockListView.hideLoad();
        clockListView = null;
    }

    @Override
    public void onSuccess(ClockListResult clockListResult) {
        if(clockListView!=null){
            clockListView.hideLoad();
            if (clockListResult != null){
                clockListView.getClockList(clockListResult);
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if(clockListView!=null){
            clockListView.hideLoad();
            clockListView.showError();
        }
    }

    @Override
    public void getClockList(String memberId, String page, String size) {
        clockListView.showLoad();
        clockListModel.getClockList(memberId,page,size,this);
    }

    /**
     * This class keeps no page counter, so the caller supplies each page and size value, and they
     * pass through unchanged as strings.
     */
    @Override
    public void getLoadMore(String memberId, String page, String size) {
        clockListModel.getClockList(memberId,page,size,this);
    }
}
