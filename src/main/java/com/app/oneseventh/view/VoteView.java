package com.app.oneseventh.view;

/**
 * Adds a no-argument getVote callback to the inherited load and error hooks.
 */
public interface VoteView extends ActivityView{
    void getVote();
}
