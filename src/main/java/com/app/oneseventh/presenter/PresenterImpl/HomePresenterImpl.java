/*
 * Loads the member's habit list page by page for the home screen. getMyHabit shows loading before
 * calling the model's onload with member id, page and size. getLoadMore makes the same call
 * without showLoad, so paging does not show the loading indicator, though the callback still calls
 * hideLoad. Both paths end in onSuccess or onError on this presenter, which do nothing after
 * onDestroy has cleared the view.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.HomeModel;
import com.app.oneseventh.model.modelImpl.HomeModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.MyHabitResult;
import com.app.oneseventh.presenter.HomePresenter;
import com.app.oneseventh.view.HomeView;

public class HomePresenterImpl implements HomePresenter,HomeModel.MyHabitListener {
    HomeView homeView;
    HomeModel homeModel;
    public HomePresenterImpl(HomeView homeView){
        this.homeView = homeView;
        homeModel = new HomeModelImpl();
    }

    @Override
    public void getMyHabit(String memberId, String page,String size) {
        homeView.showLoad();
        homeModel.onload(memberId, page, size,this);
    }

    @Override
    public void getLoadMore(String memberId, String page,String size) {
        homeModel.onload(memberId, page,size,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        homeView.hideLoad();
        homeView = null;
    }

    @Override
    public void onSuccess(MyHabitResult myHabitResult) {
        if (homeView!=null) {
            homeView.hideLoad();
            // A null result is treated as failure, and the static Code.code is passed to
            // Code.sendCode; Code.code itself is not checked.
            if(myHabitResult!=null){
                homeView.setItemS(myHabitResult);
            }else{
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (homeView!=null) {
            homeView.hideLoad();
            homeView.showError();
        }
    }
}
