package com.ironsource.adqualitysdk.sdk;

/** Told once how the layer's init ended. */
public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
