/*
 * Declares a fetch and a load-more call, both taking question id, page and size.
 */
package com.app.oneseventh.presenter;

public interface AnswerListpresenter extends Presenter {
    public void getAnswerList(String questionId,String page,String size);
    public void getLoadMore(String questionId,String page,String size);
}
