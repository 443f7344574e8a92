package ads.bridge;

/** What the session has seen of one network's ads: its state, and how many requests, fills and impressions. */
public final class NetworkStats {
    public NetworkState state;
    public NetworkStatus status;
    public long requestCount;
    public long fillCount;
    public long impressionCount;
    public long lastEventTime;
    public String networkName;
    public String displayName;
}
