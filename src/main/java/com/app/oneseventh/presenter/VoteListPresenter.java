/*
 * Declares first-page and load-more requests for a member's vote list.
 */
package com.app.oneseventh.presenter;

public interface VoteListPresenter extends Presenter{
    void getVoteList(String memberId,String page,String size);
    void getLoadMore(String memberId,String page,String size);

}
