package com.ironsource.adqualitysdk.sdk;

/** Which device id the layer reports (held in its settings; no value is read by the layer yet). */
public enum ISAdQualityDeviceIdType {
}
