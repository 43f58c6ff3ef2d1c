/*
 * View callback getMessageList receiving a MessageResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.MessageResult;

public interface MessageView extends ActivityView{
    void getMessageList(MessageResult messageResult);
}
