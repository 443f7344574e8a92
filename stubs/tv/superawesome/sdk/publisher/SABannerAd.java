// Stand-in of the SuperAwesome (tv.superawesome) ad SDK: only what ads/bridge uses.
package tv.superawesome.sdk.publisher;

public class SABannerAd {
    public SAInterface listener;
    public void setListener(SAInterface listener) { this.listener = listener; }
}
