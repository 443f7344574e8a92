// Stand-in of the Mintegral (com.mbridge.msdk) ad SDK: only what ads/bridge uses.
package com.mbridge.msdk.out;

public class MBridgeIds {
    public String placementId;
    public String getPlacementId() { return placementId; }
}
