/*
 * View callback that receives an AnswerListResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.AnswerListResult;

public interface AnswerListView extends ActivityView {
    void getAnswerList(AnswerListResult answerListResult);
}
