// Stand-in of the Fyber FairBid (com.fyber.fairbid) ad SDK: only what ads/bridge uses.
package com.fyber;

public class FairBid {
    public static boolean started;
    public static boolean assertStarted() { return started; }
    public static class AdsConfig { public String store; }
}
