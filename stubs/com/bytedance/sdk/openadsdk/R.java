// Stand-in of the Pangle (com.bytedance.sdk.openadsdk) ad SDK: only what ads/bridge uses.
package com.bytedance.sdk.openadsdk;

public class R {
    public static final class id { public static int tt_insert_ad_img; }
}
