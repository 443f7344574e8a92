// Stand-in of the Pangle (com.bytedance.sdk.openadsdk) ad SDK: only what ads/bridge uses.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public String appId;
    public String data;
    public String getAppId() { return appId; }
    public String getData() { return data; }
}
