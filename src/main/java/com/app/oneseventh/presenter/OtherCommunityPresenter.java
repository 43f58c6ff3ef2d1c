/*
 * Declares a fetch and a load-more call, each taking memberId and myMemberId together with page
 * and size.
 */
package com.app.oneseventh.presenter;

public interface OtherCommunityPresenter extends Presenter {
    public void getOtherCommunity(String memberId,String myMemberId,String page,String size);
    public void getOtherLoadMore(String memberId,String myMemberId,String page,String size);
}
