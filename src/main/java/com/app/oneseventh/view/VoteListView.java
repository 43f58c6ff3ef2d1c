package com.app.oneseventh.view;

import com.app.oneseventh.network.result.VoteListResult;

/**
 * View callback that receives a VoteListResult, plus load and error hooks.
 */
public interface VoteListView extends ActivityView{
    void getVoteList(VoteListResult voteListResult);
}
