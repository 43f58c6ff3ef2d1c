/*
 * View callback getTags receiving a TagResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.TagResult;

public interface FindView extends ActivityView {
    void getTags(TagResult tagResult);
}
