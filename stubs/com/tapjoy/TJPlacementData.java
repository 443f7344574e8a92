// Stand-in of the Tapjoy (com.tapjoy) ad SDK: only what ads/bridge uses.
package com.tapjoy;

public class TJPlacementData {
    public String placementName;
    public String getPlacementName() { return placementName; }
}
