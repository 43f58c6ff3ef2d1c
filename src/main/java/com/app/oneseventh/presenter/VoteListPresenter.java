package com.app.oneseventh.presenter;

public interface VoteListPresenter extends Presenter{
    /**
     * Starts a vote list query; the vl_id filter is only taken here.
     */
    void getVoteList(String vote,String vl_id,String voteResult);
    /**
     * Unlike getVoteList, paging takes a page but no vl_id.
     */
    void getLoadMore(String page,String vote,String voteResult);

}
