/*
 * Receives the outcome of an ad load for a StatsHolder: either success, or failure with an error
 * message.
 */
package ads.bridge;

public interface AdEventListener2 {
    void onAdLoaded(StatsHolder adHolder);
    void onAdFailed(StatsHolder adHolder, String error);
}
