// Stand-in for AutoLayout's AutoUtils, written from the app's calls.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {
    /** Leaves the view's sizes as its layout gives them: nothing here scales layouts. */
    public static void autoSize(View view) {
    }
}
