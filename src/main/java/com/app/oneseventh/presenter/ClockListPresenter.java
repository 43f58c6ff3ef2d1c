/*
 * Declares a fetch and a load-more call for a member's clock list, paged by page and size.
 */
package com.app.oneseventh.presenter;

public interface ClockListPresenter extends Presenter {
    public void getClockList(String memberId,String page,String size);
    public void getLoadMore(String memberId,String page,String size);
}
