// Stand-in of the Meta Audience Network (com.facebook.ads) ad SDK: only what ads/bridge uses.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    public static Object dynamicLoader;
    public static Object getDynamicLoader() { return dynamicLoader; }
}
