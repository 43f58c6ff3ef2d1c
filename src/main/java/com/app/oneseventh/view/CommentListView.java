/*
 * View callback that receives a CommentListResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.CommentListResult;

public interface CommentListView extends ActivityView{
    void getCommentList(CommentListResult commentListResult);
}
