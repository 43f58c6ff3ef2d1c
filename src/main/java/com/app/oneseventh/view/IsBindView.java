/*
 * View callback that receives an IsBindResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.IsBindResult;

public interface IsBindView extends ActivityView{
    void getIsBind(IsBindResult isBindResult);
}
