// Stand-in of the Mintegral (com.mintegral.msdk) ad SDK: only what ads/bridge uses.
package com.mintegral.msdk.reward.player;

import com.mintegral.msdk.base.entity.CampaignEx;

public class MTGRewardVideoActivity {
    public CampaignEx campaignEx;
    public CampaignEx getCampaignEx() { return campaignEx; }
}
