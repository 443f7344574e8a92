// Stand-in of the Amazon Publisher Services (com.amazon) ad SDK: only what ads/bridge uses.
package com.amazon.device.ads;

public class DTBFetchFactory {
    public static DTBFetchFactory getInstance() { return null; }
}
