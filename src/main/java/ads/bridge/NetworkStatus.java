package ads.bridge;

/** What the session last heard from a network. */
public enum NetworkStatus {
    INITIAL
}
