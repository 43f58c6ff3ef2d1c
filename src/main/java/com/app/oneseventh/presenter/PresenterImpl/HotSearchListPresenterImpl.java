/*
 * Fetches a list of hot searches, limited by a size string, and delivers it to the hot-search list
 * view. getHotSearchList shows loading and calls the model with this presenter as the listener;
 * the model replies with onSuccess or onError. onDestroy hides loading and clears the view, so
 * both callbacks check it for null first and drop late results.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.HotSearchListModel;
import com.app.oneseventh.model.modelImpl.HotSearchListModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.HotSearchListResult;
import com.app.oneseventh.presenter.HotSearchListPresenter;
import com.app.oneseventh.view.HotSearchListView;

public class HotSearchListPresenterImpl implements HotSearchListPresenter,HotSearchListModel.HotSearchListListener{
    HotSearchListView hotSearchListView;
    HotSearchListModel hotSearchListModel;
    public HotSearchListPresenterImpl(HotSearchListView hotSearchListView){
        this.hotSearchListView = hotSearchListView;
        hotSearchListModel = new HotSearchListModelImpl();
    }

    @Override
    public void getHotSearchList(String size) {
        hotSearchListView.showLoad();
        hotSearchListModel.getHotSearchList(size,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        hotSearchListView.hideLoad();
        hotSearchListView = null;
    }

    @Override
    public void onSuccess(HotSearchListResult hotSearchListResult) {
        if (hotSearchListView!=null) {
            hotSearchListView.hideLoad();
            // Success here means a non-null result; Code.code is consulted only when the result is
            // null, and is then forwarded to Code.sendCode.
            if(hotSearchListResult!=null){
                hotSearchListView.getHotSearchList(hotSearchListResult);
            }else{
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (hotSearchListView!=null) {
            hotSearchListView.hideLoad();
            hotSearchListView.showError();
        }
    }
}
