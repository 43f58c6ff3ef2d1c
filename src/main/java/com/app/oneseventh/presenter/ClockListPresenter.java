package com.app.oneseventh.presenter;

/**
 * getLoadMore carries no habitId, only the nextId cursor.
 */
public interface ClockListPresenter extends Presenter {
    public void getClockList(String uid,String token,String habitId);
    public void getLoadMore(String uid,String token,String nextId);
}
