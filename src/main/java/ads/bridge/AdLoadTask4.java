/*
 * Runs one adapter's setup step for a host once a callback is present. It does nothing when the
 * host is destroyed or the adapter is already tracked, and otherwise posts a result update to the
 * main thread. It then either starts Ad Quality initialization, when the running SDK version is
 * below the callback's minimum, or rebuilds the session's handler map. Cleanup is posted to the
 * background before that step for non-W2 handlers and after the rebuild for W2 handlers. When the
 * state holder is not stopped, it posts a STORED response and an AdLoadTask and records the
 * adapter in the host's tracked list.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import tasks.TaskRegistry;

public final class AdLoadTask4 extends Task2 {
    public final ListenerState host;
    public final Callback adInfo;
    public final AdapterDescriptor adapter;
    public final String adId;
    /**
     * silent chooses the log message suffix and is passed to ResultUpdateTask.
     */
    public final boolean silent;
    /**
     * cleanup may be null, in which case no cleanup task is posted on any path.
     */
    public final Task2 cleanup;
    public final String placement;
    public final BaseAdapterRegistry session;

    public AdLoadTask4(ListenerState adLoadActivity, Callback callback, AdapterDescriptor adapterData, String str, boolean z, Task2 cleanupTask, String str2, BaseAdapterRegistry bridgeProxyHandler) {
        this.host = adLoadActivity;
        this.adInfo = callback;
        this.adapter = adapterData;
        this.adId = str;
        this.silent = z;
        this.cleanup = cleanupTask;
        this.placement = str2;
        this.session = bridgeProxyHandler;
    }

    @Override
    public final void execute() {
        // A destroyed host ends the task before anything is posted.
        if (this.host.destroyed.get()) {
            return;
        }
        // Without a callback there is nothing to report or configure, so the task does nothing.
        if (this.adInfo != null) {
            ListenerState trackedHost = this.host;
            ArrayList trackedAdapters;
            // Only the list reference is read under the host's lock; the contains check here and
            // the later add run outside it.
            synchronized (trackedHost) {
                trackedAdapters = trackedHost.trackedAdapters;
            }
            if (!trackedAdapters.contains(this.adapter)) {
                TaskRegistry taskRegistry = this.host.registry;
                // With no registry there is nowhere to deliver results, so the task stops before
                // any side effect.
                if (taskRegistry == null) {
                    return;
                }
                ThreadPoster.runOnMainThread(new ResultUpdateTask(taskRegistry, this.adId, this.adInfo, this.silent));
                Callback info = this.adInfo;
                boolean w2Type;
                synchronized (info) {
                    w2Type = info.handler.isW2Type();
                }
                // Non-W2 handlers get their cleanup before the version check. W2 handlers get it
                // only after the handler map is rebuilt below, so on the SDK-too-old path they get
                // none.
                if (!w2Type) {
                    Task2 cleanupTask = this.cleanup;
                    if (cleanupTask != null) {
                        ThreadPoster.postToBackground(cleanupTask);
                    }
                }
                String minSdkVersion = this.adInfo.getMinVersion();
                // The adapter needs a newer SDK than the one running.
                if (minSdkVersion != null && AdEventListener.compare(IronSourceAdQuality.getSDKVersion(), minSdkVersion) < 0) {
                    // On this path AdQualityInitTask receives this task and runs on the main
                    // thread, and the log, handler rebuild and tracking below are skipped.
                    ThreadPoster.runOnMainThread(new AdQualityInitTask(this));
                } else {
                    // Builds a log message from a fixed prefix, the placement and a suffix chosen
                    // by silent, then logs it under a joined tag.
                    String tagSuffix = StringFog.decrypt("", "");
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringFog.decrypt("", ""));
                    AdEventListener.appendAll(this.placement, "", "", builder);
                    String str;
                    String str2;
                    if (this.silent) {
                        str = "";
                        str2 = "";
                    } else {
                        str = "";
                        str2 = "";
                    }
                    String message = builder.append(StringFog.decrypt(str, str2)).toString();
                    ISAdQualityLogLevel logLevel = AdQualityLog.getLogLevel();
                    String tag = AdEventListener.join("", "", tagSuffix, new StringBuilder());
                    AdQualityLog.log(tag, tag, message, false);
                    BaseAdapterRegistry bridgeProxyHandler = this.session;
                    // Replaces the session's handler map with a fresh one from createHandlers and
                    // registers AdapterHandler instances with modes 2, 1 and 0 under KEY_P, KEY_Q
                    // and KEY_R. This happens before any W2 cleanup is posted.
                    bridgeProxyHandler.handlers = bridgeProxyHandler.createHandlers();
                    bridgeProxyHandler.handlers.put(BaseAdapterRegistry.KEY_P, new AdapterHandler(bridgeProxyHandler, 2));
                    bridgeProxyHandler.handlers.put(BaseAdapterRegistry.KEY_Q, new AdapterHandler(bridgeProxyHandler, 1));
                    bridgeProxyHandler.handlers.put(BaseAdapterRegistry.KEY_R, new AdapterHandler(bridgeProxyHandler, 0));
                    // W2 status is read again under the callback's lock rather than reusing the
                    // earlier value.
                    Callback infoAfter = this.adInfo;
                    boolean w2TypeAfter;
                    synchronized (infoAfter) {
                        w2TypeAfter = infoAfter.handler.isW2Type();
                    }
                    if (w2TypeAfter) {
                        Task2 cleanupTask2 = this.cleanup;
                        if (cleanupTask2 != null) {
                            ThreadPoster.postToBackground(cleanupTask2);
                        }
                    }
                    AdStateHolder adWebViewPool = AdStateHolder.getInstance();
                    boolean stopped;
                    synchronized (adWebViewPool) {
                        stopped = adWebViewPool.stopped;
                    }
                    // A stopped AdStateHolder singleton skips both the STORED report and the
                    // tracking, so this adapter is not added to the tracked list.
                    if (!stopped) {
                        ListenerState adLoadActivity = this.host;
                        Callback callback = this.adInfo;
                        String str3 = this.placement;
                        // The destroyed flag is checked again here. Both posted tasks are keyed by
                        // the callback's info name.
                        if (!adLoadActivity.destroyed.get()) {
                            String name = callback.info.name;
                            TaskRegistry taskRegistry2 = adLoadActivity.registry;
                            if (taskRegistry2 != null) {
                                ThreadPoster.runOnMainThread(new StoredResponseSender(taskRegistry2, name, SessionState.STORED));
                                ThreadPoster.runOnMainThread(new AdLoadTask(adLoadActivity, callback, name, str3));
                            }
                        }
                        // isTracked is keyed by name while the list stores the adapter descriptor,
                        // so the add is guarded by that name check.
                        if (!this.host.isTracked(this.adInfo.info.name)) {
                            ListenerState hostAfter = this.host;
                            ArrayList trackedAfter;
                            synchronized (hostAfter) {
                                trackedAfter = hostAfter.trackedAdapters;
                            }
                            trackedAfter.add(this.adapter);
                        }
                    }
                }
            }
        }
    }
}
