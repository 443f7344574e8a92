// Stand-in of the Ogury (com.ogury) ad SDK: only what ads/bridge uses.
package com.ogury.ad.interstitial.ui;

public class InterstitialActivity {}
