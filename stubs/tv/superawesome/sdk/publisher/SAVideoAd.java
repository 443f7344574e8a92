// Stand-in of the SuperAwesome (tv.superawesome) ad SDK: only what ads/bridge uses.
package tv.superawesome.sdk.publisher;

public class SAVideoAd {
    public static SAInterface listener;
    public static SAInterface getListener() { return listener; }
}
