// Stand-in of the Fyber FairBid (com.fyber.fairbid) ad SDK: only what ads/bridge uses.
package com.fyber.fairbid.sdk.placements;

public class Placement {
    public String name;
    public String getName() { return name; }
}
