// Stand-in of the InMobi (com.inmobi) ad SDK: only what ads/bridge uses.
package com.inmobi.media.ads.network.common.model;

import java.util.List;

public class AdResponse {
    public List<AdSet> adSets;
    public String placementId;
    public List<AdSet> getAdSets() { return adSets; }
    public String getPlacementId() { return placementId; }
}
