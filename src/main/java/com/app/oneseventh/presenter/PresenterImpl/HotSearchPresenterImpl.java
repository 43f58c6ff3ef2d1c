/*
 * Sends a search keyword to the model and tells the view when the request succeeded. getHotSearch
 * shows loading and registers this presenter as the listener. The onSuccess callback carries no
 * data, so the outcome is read from the static Code.code. After onDestroy sets the view to null,
 * the callbacks have no effect.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.HotSearchModel;
import com.app.oneseventh.model.modelImpl.HotSearchModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.presenter.HotSearchPresenter;
import com.app.oneseventh.view.HotSearchView;

public class HotSearchPresenterImpl implements HotSearchPresenter,HotSearchModel.HotSearchModelListener{
    HotSearchView hotSearchView;
    HotSearchModel hotSearchModel;
    public HotSearchPresenterImpl(HotSearchView hotSearchView){
        this.hotSearchView = hotSearchView;
        hotSearchModel = new HotSearchModelImpl();
    }

    @Override
    public void getHotSearch(String keyword) {
        hotSearchView.showLoad();
        hotSearchModel.getHotSearch(keyword,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        hotSearchView.hideLoad();
        hotSearchView = null;
    }

    @Override
    public void onSuccess() {
        if (hotSearchView!=null) {
            hotSearchView.hideLoad();
            // Code 1 lets the view react through getHotSearch; every other code goes to
            // Code.sendCode.
            if (Code.code == 1) {
                hotSearchView.getHotSearch();
            }else {
                Code.sendCode(Code.code);
            }

        }
    }

    @Override
    public void onError() {
        if (hotSearchView!=null) {
            hotSearchView.hideLoad();
            hotSearchView.showError();
        }
    }
}
