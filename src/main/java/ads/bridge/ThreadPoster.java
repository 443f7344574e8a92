package ads.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPoster {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler workerHandler;
    public static final ScheduledExecutorService workerExecutor;

    public static void runOnMainThread(Task2 task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            postToMain(task);
        }
    }

    public static void runInBackground(Task2 task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            postToBackground(task);
        } else {
            task.run();
        }
    }

    public static void postToMain(Task2 task) {
        try {
            mainHandler.post(task);
        } catch (Throwable e) {
            AdQualityLog.logErrorIf(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
        }

    }

    public static void postToMainDelayed(Task2 task, long delayMs) {
        try {
            mainHandler.postDelayed(task, delayMs);
        } catch (Throwable e) {
            AdQualityLog.logErrorIf(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
        }

    }

    public static void postToBackground(Task2 task) {
        try {
            if (workerHandler != null) {
                workerHandler.post(task);
            } else {
                Executor executor = workerExecutor;
                if (executor != null) {
                    executor.execute(task);
                } else {
                    AdQualityLog.logErrorIf(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
                }
            }
        } catch (Throwable e) {
            AdQualityLog.logErrorIf(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
        }

    }

    public static void postToBackgroundDelayed(Task2 task, long delayMs) {
        try {
            if (workerHandler != null) {
                workerHandler.postDelayed(task, delayMs);
            } else if (workerExecutor != null) {
                workerExecutor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
            } else {
                AdQualityLog.logErrorIf(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
            }
        } catch (Throwable e) {
            AdQualityLog.logErrorIf(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
        }

    }

    static {
        Handler h = null;

        // up to three attempts to start the worker thread; falls back to an executor if all fail
        for (int attempts = 0; attempts < 3; ++attempts) {
            try {
                HandlerThread t = null;

                try {
                    t = new HandlerThread(StringFog.decrypt("", ""));
                    t.start();
                    h = new Handler(t.getLooper());
                    break;
                } catch (Throwable e) {
                    if (t != null) {
                        t.quitSafely();
                    }

                    AdQualityLog.logErrorIf(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true);
                }
            } catch (Throwable e) {
                AdQualityLog.logErrorIf(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true);
                h = null;
                break;
            }
        }

        workerHandler = h;
        workerExecutor = h == null ? Executors.newSingleThreadScheduledExecutor() : null;
    }
}
