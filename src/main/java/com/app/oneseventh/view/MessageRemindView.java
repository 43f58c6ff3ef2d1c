/*
 * View callback that receives a MessageRemindResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.MessageRemindResult;

public interface MessageRemindView extends ActivityView{
    void getMessageRemind(MessageRemindResult messageRemindResult);
}
