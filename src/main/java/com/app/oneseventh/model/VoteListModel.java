/*
 * Declares a paged fetch for one memberId, with page and size Strings, answered through
 * VoteListListener with a VoteListResult.
 */
package com.app.oneseventh.model;

import com.app.oneseventh.network.result.VoteListResult;

public interface VoteListModel {

    interface VoteListListener{
        void onSuccess(VoteListResult voteListResult);
        void onError();
    }

    void getVoteList(String memberId,String page,String size,VoteListListener voteListListener);

}
