/*
 * Task that checks its key against Keys.FILTERED_KEYS and posts a CancelTask built from itself to
 * the main thread only when the key is listed.
 */
package ads.bridge;

public final class FilteredDispatchTask extends Task2 {
    public final EventLogger host;
    public final String key;

    public FilteredDispatchTask(EventLogger host, String key) {
        this.host = host;
        this.key = key;
    }

    @Override
    public final void execute() {
        if (Keys.FILTERED_KEYS.contains(this.key)) {
            ThreadPoster.postToMain(new CancelTask(this));
        }
    }
}
