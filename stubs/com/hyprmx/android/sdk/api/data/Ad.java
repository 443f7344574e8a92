// Stand-in of the HyprMX (com.hyprmx.android.sdk) ad SDK: only what ads/bridge uses.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public String type;
}
