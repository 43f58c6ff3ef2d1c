/*
 * View callback setItemS receiving a MyHabitResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.MyHabitResult;

public interface HomeView extends ActivityView{
    void setItemS(MyHabitResult myHabitResult);
}
