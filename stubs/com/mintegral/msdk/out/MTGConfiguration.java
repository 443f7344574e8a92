// Stand-in of the Mintegral (com.mintegral) ad SDK: only what ads/bridge uses.
package com.mintegral.msdk.out;

public class MTGConfiguration {
    public static String SDK_VERSION = "1.0.0";
}
