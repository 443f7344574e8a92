// Stand-in of the Vungle/Liftoff (com.vungle.ads) ad SDK: only what ads/bridge uses.
package com.vungle.ads.internal.model;

public class AppNode {
    public String appId;
    public String getAppId() { return appId; }
}
