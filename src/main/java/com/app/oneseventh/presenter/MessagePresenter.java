/*
 * Declares a fetch and a load-more call for a member's messages, paged by page and size.
 */
package com.app.oneseventh.presenter;

public interface MessagePresenter extends Presenter {
    public void getMessage(String memberId,String page,String size);
    public void getLoadMore(String memberId,String page,String size);
}
