// Stand-in of the Tencent GDT (com.qq.e) ad SDK: only what ads/bridge uses.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String integrationSDKVersion = "1.0.0";
    public static String getIntegrationSDKVersion() { return integrationSDKVersion; }
}
