/*
 * The reasons adQualitySdkInitFailed may receive, which MainActivity logs.
 */
package com.ironsource.adqualitysdk.sdk;

/** Why the layer's init failed. */
public enum ISAdQualityInitError {
    CONNECTOR_LOAD_TIMEOUT,
    AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
    AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
    NO_NETWORK_CONNECTION,
    CONFIG_LOAD_TIMEOUT,
    EXCEPTION_ON_INIT
}
