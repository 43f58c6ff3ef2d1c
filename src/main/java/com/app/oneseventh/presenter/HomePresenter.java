package com.app.oneseventh.presenter;

/**
 * dateline starts the first page, and getLoadMore switches to nextId.
 */
public interface HomePresenter extends Presenter {
    public void getMyHabit(String uid, String token, String dateline);
    public void getLoadMore(String uid,String token,String nextId);
}
