package ads.bridge;

/** Where a network stands in the session. */
public enum NetworkState {
    INITIAL
}
