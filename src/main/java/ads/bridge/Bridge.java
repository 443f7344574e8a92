package ads.bridge;

/** Who is talking to the server: the SDK version and the app key, written into each encrypted request's header. */
public final class Bridge {
    public final String sdkVersion;
    public final String appKey;

    public Bridge(String sdkVersion, String appKey) {
        this.sdkVersion = sdkVersion;
        this.appKey = appKey;
    }
}
