// Stand-in of the HyprMX (com.hyprmx.android.sdk) ad SDK: only what ads/bridge uses.
package com.hyprmx.android.sdk.core;

public class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
}
