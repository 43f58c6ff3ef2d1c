/*
 * Declares a fetch and a load-more call for a habit's ranking, paged by page and size.
 */
package com.app.oneseventh.presenter;

public interface RankListPresenter extends Presenter {
    public void getRankList(String habitId, String page, String size);
    public void getLoadMore(String habitId,String page,String size);
}
