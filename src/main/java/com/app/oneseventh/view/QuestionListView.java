/*
 * View callback onSuccess receiving a QuestionListResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.QuestionListResult;

public interface QuestionListView extends ActivityView{
    void onSuccess(QuestionListResult questionListResult);
}
