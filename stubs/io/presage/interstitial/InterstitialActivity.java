// Stand-in of the Ogury Presage (io.presage) ad SDK: only what ads/bridge uses.
package io.presage.interstitial;

public class InterstitialActivity {}
