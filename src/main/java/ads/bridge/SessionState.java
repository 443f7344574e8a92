package ads.bridge;

/** Where an ad stands in its load and show cycle. */
public enum SessionState {
    CREATED, LOADING, LOADED, SHOWN, FAILED, STORED, READY, SHOWING
}
