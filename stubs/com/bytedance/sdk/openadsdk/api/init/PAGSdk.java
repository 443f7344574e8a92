// Stand-in of the Pangle (com.bytedance.sdk.openadsdk) ad SDK: only what ads/bridge uses.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGSdk {
    public static String sdkVersion = "1.0.0";
    public static String getSDKVersion() { return sdkVersion; }
}
