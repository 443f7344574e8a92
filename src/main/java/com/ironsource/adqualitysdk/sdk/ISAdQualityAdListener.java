package com.ironsource.adqualitysdk.sdk;

/** Told when the layer sees an ad shown or closed. */
public interface ISAdQualityAdListener {
    void adDisplayed(String ad, ISAdQualityAdType type);

    void adClosed(String ad, ISAdQualityAdType type);
}
