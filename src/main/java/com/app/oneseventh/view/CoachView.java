/*
 * View callback setItems receiving a CoachResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.CoachResult;

public interface CoachView extends ActivityView{
    void setItems(CoachResult result);
}
