// Stand-in of the Mintegral (com.mintegral.msdk) ad SDK: only what ads/bridge uses.
package com.mintegral.msdk.out;

public interface BannerAdListener {}
