// Stand-in of the HyprMX (com.hyprmx.android.sdk) ad SDK: only what ads/bridge uses.
package com.hyprmx.android.sdk.placement;

public enum PlacementType { INTERSTITIAL, REWARDED, INVALID, NOT_INITIALIZED }
