/*
 * Publishes a comment on a community entry and notifies a CommentPublishView. getCommentPublish
 * shows loading and sends member id, community id and comment text to the model, with this object
 * as the listener. onSuccess checks the shared static Code.code: 1 shows a toast and calls
 * getCommentPublish on the view, and other values go to Code.sendCode.
 */
package com.app.oneseventh.presenter.PresenterImpl;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.model.CommentPublishModel;
import com.app.oneseventh.model.modelImpl.CommentPublishModelImpl;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.CommentPublishResult;
import com.app.oneseventh.presenter.CommentPublishPresenter;
import com.app.oneseventh.view.CommentPublishView;

public class CommentPublishPresenterImpl implements CommentPublishPresenter, CommentPublishModel.CommentPublishListener {
    CommentPublishView commentPublishView;
    CommentPublishModel commentPublishModel;
    public CommentPublishPresenterImpl(CommentPublishView commentPublishView) {
        this.commentPublishView = commentPublishView;
        commentPublishModel = new CommentPublishModelImpl();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        commentPublishView.hideLoad();
        commentPublishView = null;
    }

    /**
     * The CommentPublishResult is unused here. The status is read from the static Code.code, so
     * that value must already be set when this callback runs.
     */
    @Override
    public void onSuccess(CommentPublishResult commentPublishResult) {
        if(commentPublishView!=null){
            commentPublishView.hideLoad();
            if (Code.code == 1){
                ActivityUtils.toast("评论成功");
                commentPublishView.getCommentPublish();
            }else {
                Code.sendCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if(commentPublishView!=null){
            commentPublishView.hideLoad();
            commentPublishView.showError();
        }
    }

    @Override
    public void getCommentPublish(String memberId, String communityId, String comment) {
        commentPublishView.showLoad();
        commentPublishModel.getCommentPublish(memberId,communityId,comment,this);
    }
}
