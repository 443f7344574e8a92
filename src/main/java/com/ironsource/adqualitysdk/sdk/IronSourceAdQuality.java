package com.ironsource.adqualitysdk.sdk;

import android.content.Context;
import android.os.SystemClock;

import ads.bridge.AdQualityLog;
import ads.bridge.AdSessionHost;
import ads.bridge.AdStateHolder;
import ads.bridge.StartTask;
import ads.bridge.ThreadPoster;

/** Entry of the ad-quality layer: the app starts it once with its app key. */
public final class IronSourceAdQuality {
    private static final String SDK_VERSION = "1.0.0";
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();
    private AdSessionHost host;

    private IronSourceAdQuality() {
    }

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    /** Starts the layer on its own thread; the init listener is told the result. A second call is ignored. */
    public synchronized void initialize(Context context, String appKey, ISAdQualityConfig config) {
        String tag = getClass().getSimpleName();
        if (host != null) {
            AdQualityLog.logInfo(tag, tag, "already initialized", true);
            return;
        }
        AdStateHolder state = AdStateHolder.getInstance();
        synchronized (state) {
            state.context = context.getApplicationContext();
            state.logLevel = config.getLogLevel();
        }
        host = new AdSessionHost(state, appKey);
        host.adListener = config.getAdListener();
        if (config.getInitListener() != null) {
            host.errorReporter.listeners.add(config.getInitListener());
        }
        synchronized (host.errorReporter) {
            host.errorReporter.lastTime = SystemClock.elapsedRealtime();
        }
        ThreadPoster.postToBackground(new StartTask(host));
    }
}
