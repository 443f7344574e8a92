// Stand-in of the Five (com.five_corp.ad) ad SDK: only what ads/bridge uses.
package com.five_corp.ad;

public interface FiveAdLoadListener {}
