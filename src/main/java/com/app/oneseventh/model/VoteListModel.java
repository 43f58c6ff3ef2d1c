package com.app.oneseventh.model;

import com.app.oneseventh.network.result.VoteListResult;

public interface VoteListModel {

    interface VoteListListener{
        void onSuccess(VoteListResult voteListResult);
        void onError();
    }

    /**
     * Takes page but no size; judge_id follows user_id.
     */
    void getVoteList(String user_id,String judge_id,String page,VoteListListener voteListListener);

}
