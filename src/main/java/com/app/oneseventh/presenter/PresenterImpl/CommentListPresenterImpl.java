/*
 * Loads pages of comments for a community entry into a CommentListView. getCommentList shows the
 * loading indicator for the first page, and getLoadMore issues the same model call without it.
 * Both return to onSuccess or onError on this object. A non-null result goes to the view, and a
 * null one sends the shared static Code.code to Code.sendCode. After onDestroy clears the view,
 * both callbacks skip their work.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.model.CommentListModel;
import com.app.oneseventh.model.modelImpl.CommentListModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.CommentListResult;
import com.app.oneseventh.presenter.CommentListPresenter;
import com.app.oneseventh.view.CommentListView;

public class CommentListPresenterImpl implements CommentListPresenter, CommentListModel.CommentListListener {
    CommentListView commentListView;
    CommentListModel commentListModel;
    public CommentListPresenterImpl(CommentListView commentListView) {
        this.commentListView = commentListView;
        commentListModel = new CommentListModelImpl();
    }

    @Override
    public void getCommentList(String communityId,  String page,String size) {
        commentListView.showLoad();
        commentListModel.getCommentList(communityId,page,size,this);
    }

    /**
     * Paging state lives with the caller; this class passes communityId, page and size through
     * unchanged.
     */
    @Override
    public void getLoadMore(String communityId,String page,String size) {
        commentListModel.getCommentList(communityId,page,size,this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        commentListView.hideLoad();
        commentListView = null;
    }

    @Override
    public void onSuccess(CommentListResult commentListResult) {
        if(commentListView!=null){
            commentListView.hideLoad();
            if (commentListResult != null){
                commentListView.getCommentList(commentListResult);
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if(commentListView!=null){
            commentListView.hideLoad();
            commentListView.showError();
        }
    }
}
