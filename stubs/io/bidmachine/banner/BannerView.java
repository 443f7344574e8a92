// Stand-in of the BidMachine (io.bidmachine) ad SDK: only what ads/bridge uses.
package io.bidmachine.banner;

public class BannerView {
    public BannerListener listener;
    public void setListener(BannerListener listener) { this.listener = listener; }
}
