package keys;

import ads.bridge.ContentNotEmptyTask;
import ads.bridge.ContentReporter;
import ads.bridge.StatsHolder;
import ads.bridge.TaskExecutor;

import graphics.VectorColorSpec;

/**
 * Where the answer to one of the layer's requests goes back to: the report context it was made for (host; the
 * report task reads the same object as value).
 */
public final class KeyProvider {
    public final Object host;
    public final Object value;

    public KeyProvider(Object host) {
        this.host = host;
        this.value = host;
    }

    /** Takes the answer (null when none came): the body of a 2xx answer is checked, and the report follows. */
    public final void handle(StatsHolder result) {
        String content = null;
        if (result != null && result.second instanceof VectorColorSpec && result.first instanceof String) {
            int code = ((VectorColorSpec) result.second).index;
            if (code >= 200 && code < 300) {
                content = (String) result.first;
            }
        }
        TaskExecutor.runInBackground(new ContentNotEmptyTask(new ContentReporter(this), content));
    }
}
