/*
 * View callback getOtherCommunity receiving a CommunityResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.CommunityResult;

public interface OtherCommunityView extends ActivityView{
    void getOtherCommunity(CommunityResult communityResult);
}
