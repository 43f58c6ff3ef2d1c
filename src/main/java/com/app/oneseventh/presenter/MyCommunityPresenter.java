/*
 * Declares a fetch and a load-more call, getMCLoadMore, both paged by member id, page and size.
 */
package com.app.oneseventh.presenter;

public interface MyCommunityPresenter extends Presenter {
     public void getMyCommunity(String memberId, String page, String size);
     public void getMCLoadMore(String memberId,String page,String size);
}
