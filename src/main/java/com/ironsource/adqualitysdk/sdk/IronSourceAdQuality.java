package com.ironsource.adqualitysdk.sdk;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import ads.bridge.ActivityTracker;
import ads.bridge.AdQualityLog;
import ads.bridge.AdSessionHost;
import ads.bridge.AdStateHolder;
import ads.bridge.ListenerState;
import ads.bridge.RevenueReporter;
import ads.bridge.SdkSettings;
import ads.bridge.SegmentUploadTask;
import ads.bridge.StartTask;
import ads.bridge.ThreadPoster;

import java.util.ArrayList;

/** Entry of the ad-quality layer: the app starts it once with its app key. */
public final class IronSourceAdQuality {
    private static final String SDK_VERSION = "1.0.0";
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();
    private AdSessionHost host;
    private RevenueReporter revenueReporter;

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
            state.settings.testMode = config.getTestMode();
        }
        if (state.context instanceof Application) {
            ((Application) state.context).registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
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

    /** Sends the user's segment (name, age, level, purchases...) with the layer's events; it needs the layer started. */
    public void setSegment(ISAdQualitySegment segment) {
        ThreadPoster.postToBackground(new SegmentUploadTask(AdStateHolder.getInstance(), segment));
    }

    /** The id the app knows its user by; the layer's events carry it from now on. */
    public void changeUserId(String userId) {
        SdkSettings settings = AdStateHolder.getInstance().settings;
        synchronized (settings) {
            settings.name = userId;
        }
    }

    /** Reports the revenue of an impression shown through a custom mediation to the layer's scripts; ignored before init. */
    public synchronized void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        AdStateHolder state = AdStateHolder.getInstance();
        ListenerState client;
        synchronized (state) {
            client = state.initialized ? state.listenerState : null;
        }
        if (client == null) {
            String tag = getClass().getSimpleName();
            AdQualityLog.logInfo(tag, tag, "revenue before init ignored", true);
            return;
        }
        if (revenueReporter == null || revenueReporter.client != client) {
            revenueReporter = new RevenueReporter(client);
        }
        ArrayList args = new ArrayList();
        args.add(RevenueReporter.buildRevenueJson(revenueReporter, revenue));
        client.sendEvent(RevenueReporter.SOURCE_NAME, args);
        revenueReporter.reported = true;
    }
}
