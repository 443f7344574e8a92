package com.ironsource.adqualitysdk.sdk;

/** The kind of an ad the layer saw. */
public enum ISAdQualityAdType {
    UNKNOWN, BANNER, INTERSTITIAL, REWARDED_VIDEO, NATIVE;

    /** The type with the given code; an unknown code is UNKNOWN. */
    public static ISAdQualityAdType fromInt(int code) {
        ISAdQualityAdType[] types = values();
        return code > 0 && code < types.length ? types[code] : UNKNOWN;
    }
}
