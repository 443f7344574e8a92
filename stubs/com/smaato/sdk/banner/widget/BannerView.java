// Stand-in of the Smaato (com.smaato.sdk) ad SDK: only what ads/bridge uses.
package com.smaato.sdk.banner.widget;

public class BannerView {
    public String creativeId;
    public EventListener eventListener;
    public String getCreativeId() { return creativeId; }
    public void setEventListener(EventListener eventListener) { this.eventListener = eventListener; }
    public interface EventListener {}
}
