// Stand-in of the Fyber FairBid (com.fyber.fairbid) ad SDK: only what ads/bridge uses.
package com.fyber.fairbid.mediation.abstr;

public class CachedAd {
    public double payout;
    public double getPayout() { return payout; }
}
