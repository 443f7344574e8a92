// Stand-in of the Smaato (com.smaato.sdk) ad SDK: only what ads/bridge uses.
package com.smaato.sdk.core.ad;

public class AdPresenter {
    public String creativeId;
    public String getCreativeId() { return creativeId; }
}
