package ads.bridge;

/**
 * The last touch recorded on the app's windows: its position on the screen, and when it happened (wall clock and
 * time since boot). The field names are the ones the telemetry reads; -1 everywhere means no touch yet.
 */
public final class TouchInfo {
    /** x on the screen. */
    public final int tapMaxPressure;
    /** y on the screen. */
    public final int tapMaxTouchArea;
    /** Wall-clock time of the touch, ms. */
    public final long movementDuration;
    /** Time since boot of the touch, ms. */
    public final long activeDuration;

    public TouchInfo(int x, int y, long timeMillis, long elapsedRealtime) {
        this.tapMaxPressure = x;
        this.tapMaxTouchArea = y;
        this.movementDuration = timeMillis;
        this.activeDuration = elapsedRealtime;
    }
}
