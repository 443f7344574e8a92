// Stand-in of the Meta Audience Network (com.facebook.ads) ad SDK: only what ads/bridge uses.
package com.facebook.ads.internal.adapters;

public class AdAdapter {
    public Object placementType;
    public Object getPlacementType() { return placementType; }
}
