// Stand-in of the Smaato (com.smaato.sdk) ad SDK: only what ads/bridge uses.
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter {
    interface Listener {}
}
