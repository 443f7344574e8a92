// Stand-in of the Unity Ads SDK (an ad service, not rebuilt here): the record of one loaded ad.
package com.unity3d.ads.core.data.model;

import com.unity3d.ads.UnityAdsLoadOptions;
import java.util.UUID;
import okio.ByteString;

public final class AdObject {
    private final String placementId;
    private final UnityAdsLoadOptions loadOptions;
    private final String opportunityId = UUID.randomUUID().toString();

    public AdObject(String placementId, UnityAdsLoadOptions loadOptions) {
        this.placementId = placementId;
        this.loadOptions = loadOptions;
    }

    public String getPlacementId() { return placementId; }

    public UnityAdsLoadOptions getLoadOptions() { return loadOptions; }

    public String getOpportunityId() { return opportunityId; }

    public ByteString getTrackingToken() { return ByteString.encodeUtf8(opportunityId); }
}
