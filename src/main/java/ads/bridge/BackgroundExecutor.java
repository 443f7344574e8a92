package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;

/** Runs a task on a thread of its own (network requests of the layer). */
public final class BackgroundExecutor {
    public static final String TAG = StringFog.decrypt("", "");

    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        try {
            Executors.newSingleThreadExecutor().execute(task);
        } catch (Throwable e) {
            AdEventListener.logException(TAG, StringFog.decrypt("", ""), e, false);
        }
    }
}
