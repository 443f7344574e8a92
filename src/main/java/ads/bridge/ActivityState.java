package ads.bridge;

/** Where an activity is in its lifecycle. */
public enum ActivityState {
    CREATED, STARTED, RESUMED, PAUSED, STOPPED
}
