package com.app.oneseventh.presenter;

/**
 * Both methods have identical parameters; only the method name separates the first load from
 * paging.
 */
public interface MessagePresenter extends Presenter {
    public void getMessage(String uid,String token,String nextId);
    public void getLoadMore(String uid,String token,String nextId);
}
