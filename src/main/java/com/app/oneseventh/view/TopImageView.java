/*
 * View callback getImage receiving a TopImageResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.TopImageResult;

public interface TopImageView extends ActivityView{
    void getImage(TopImageResult topImageResult);
}
