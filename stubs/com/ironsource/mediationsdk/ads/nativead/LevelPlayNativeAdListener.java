// Stand-in of the ironSource mediation (com.ironsource.mediationsdk) ad SDK: only what ads/bridge uses.
package com.ironsource.mediationsdk.ads.nativead;

public interface LevelPlayNativeAdListener {}
