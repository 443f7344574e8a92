// Stand-in of the Fyber FairBid (com.fyber.fairbid) ad SDK: only what ads/bridge uses.
package com.fyber.fairbid.internal;

public class Constants {
    public enum AdType { BANNER, INTERSTITIAL, REWARDED, UNKNOWN }
}
