// Stand-in of the Meta Audience Network (com.facebook.ads) ad SDK: only what ads/bridge uses.
package com.facebook.ads;

public class BuildConfig {
    public static String VERSION_NAME = "1.0.0";
}
