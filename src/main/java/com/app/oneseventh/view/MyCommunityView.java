/*
 * View callback setCommunitys receiving a CommunityResult, plus load and error hooks.
 */
package com.app.oneseventh.view;

import com.app.oneseventh.network.result.CommunityResult;

public interface MyCommunityView extends ActivityView{
    void setCommunitys(CommunityResult communityResult);
}
