package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs a step of the layer's init on a thread of its own, so a slow step holds up neither the main nor the worker thread. */
public final class TaskRunner {
    public static final String TAG = StringFog.decrypt("", "");

    private TaskRunner() {
    }

    public static void submit(Task2 task) {
        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(task);
            // the thread ends once the task is done
            executor.shutdown();
        } catch (Throwable e) {
            AdEventListener.logException(TAG, StringFog.decrypt("", ""), e, false);
        }
    }
}
