// Stand-in of the Five (com.five_corp.ad) ad SDK: only what ads/bridge uses.
package com.five_corp.ad;

public class FiveAdInterface {
    public String adParameter;
    public Object creativeType;
    public String fiveAdTag;
    public FiveAdListener listener;
    public String slotId;
    public FiveAdLoadListener loadListener;
    public String getAdParameter() { return adParameter; }
    public Object getCreativeType() { return creativeType; }
    public String getFiveAdTag() { return fiveAdTag; }
    public FiveAdListener getListener() { return listener; }
    public String getSlotId() { return slotId; }
    public void setListener(FiveAdListener listener) { this.listener = listener; }
    public void setLoadListener(FiveAdLoadListener loadListener) { this.loadListener = loadListener; }
}
