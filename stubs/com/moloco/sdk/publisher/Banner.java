// Stand-in of the Moloco (com.moloco.sdk) ad SDK: only what ads/bridge uses.
package com.moloco.sdk.publisher;

public class Banner {
    public Object adShowListener;
    public Object getAdShowListener() { return adShowListener; }
}
