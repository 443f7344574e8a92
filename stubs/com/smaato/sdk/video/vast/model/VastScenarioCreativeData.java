// Stand-in of the Smaato (com.smaato.sdk) ad SDK: only what ads/bridge uses.
package com.smaato.sdk.video.vast.model;

public class VastScenarioCreativeData {
    public String id, adId;
}
