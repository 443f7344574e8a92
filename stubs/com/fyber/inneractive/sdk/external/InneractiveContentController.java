// Stand-in of the Fyber Marketplace (com.fyber.inneractive.sdk) ad SDK: only what ads/bridge uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    public VideoContentListener eventsListener;
    public void setEventsListener(VideoContentListener eventsListener) { this.eventsListener = eventsListener; }
}
