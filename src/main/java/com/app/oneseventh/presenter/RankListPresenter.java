package com.app.oneseventh.presenter;

/**
 * habitId selects the list; getLoadMore continues with nextId only.
 */
public interface RankListPresenter extends Presenter {
    public void getRankList(String uid, String token, String habitId);
    public void getLoadMore(String uid,String token,String nextId);
}
