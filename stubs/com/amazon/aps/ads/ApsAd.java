// Stand-in of the Amazon Publisher Services (com.amazon) ad SDK: only what ads/bridge uses.
package com.amazon.aps.ads;

public class ApsAd {
    public Object adLoader;
    public Object apsAdRequest;
    public String slotUuid;
    public Object getAdLoader() { return adLoader; }
    public Object getApsAdRequest() { return apsAdRequest; }
    public String getSlotUuid() { return slotUuid; }
}
