/*
 * Declares a fetch and a load-more call for a member's habits, paged by page and size.
 */
package com.app.oneseventh.presenter;

public interface HomePresenter extends Presenter {
    public void getMyHabit(String memberId, String page, String size);
    public void getLoadMore(String memberId,String page,String size);
}
