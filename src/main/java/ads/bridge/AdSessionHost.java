package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

/** The started layer: its state, the reporter of its init result and the app's ad listener. */
public final class AdSessionHost extends SessionConfig implements StartableTask {
    public final String appKey;
    public final ErrorReporter errorReporter;
    public final AdQualityInitListener initListener;
    public volatile ISAdQualityAdListener adListener;

    public AdSessionHost(AdStateHolder stateHolder, String appKey) {
        super(stateHolder);
        this.appKey = appKey;
        this.errorReporter = new ErrorReporter(this);
        this.initListener = new AdQualityInitListener(this);
    }

    /**
     * Runs the init on the layer's thread: sets up the layer's state, then starts the init chain, which finds the
     * ad networks in the app, sets up their adapters and tells the init listener how it ended.
     */
    @Override
    public void start(boolean active) {
        String tag = IronSourceAdQuality.class.getSimpleName();
        AdQualityLog.logInfo(tag, tag, "init " + IronSourceAdQuality.getSDKVersion(), true);
        AdStateHolder state = this.stateHolder;
        InitState init;
        try {
            String key = AdEventListener.normalizeKey(this.appKey);
            new AppContextInitializer(state.context);
            ListenerState listenerState = new ListenerState(this.initListener);
            synchronized (state) {
                state.settings.token = key;
                state.settings.initialized = true;
                state.initialized = true;
                state.listenerState = listenerState;
            }
            // the layer's report carries the app key, and the event session starts after it while the layer is active
            this.token = key;
            this.tokenEnabled = !android.text.TextUtils.isEmpty(key);
            this.autoStart = active;
            state.setActive(active);
            // the config kept from the last session is applied at once; a fresh one is fetched in the background
            RemoteConfig2 remote = SettingsHolder2.getInstance();
            remote.init(state.context, new ServiceHolder(state.context), new StringConstants(), new AdListenerForwarder(this), state.debugEnabled);
            remote.loadAd(state.context, state.settings, true);
            // the touches on the app's windows are recorded, and the ad views tracked from the start are looked for
            TouchOverlayManager.getInstance().start();
            TrackedAds.start(remote.listenerForwarder);
            // the layer's events (segments, crashes, the app's screens) are kept and sent from here on
            EventSender events = new EventSender(state.context, state.settings, new StringConstants(), active, key, new CallContext(this, 0));
            synchronized (state) {
                state.analyticsSession = events;
            }
            // the init's result and the session's ad events are reported through it
            this.errorReporter.connected = true;
            listenerState.eventLogger = new EventLogger(events.handler, events);
            init = new InitState(state.context, active, state);
        } catch (Throwable t) {
            AdQualityLog.logErrorInternal(tag, tag, "init failed", t, null, true);
            this.initListener.adQualitySdkInitFailed(ISAdQualityInitError.EXCEPTION_ON_INIT, String.valueOf(t.getMessage()));
            return;
        }
        AdQualityLog.logInfo(tag, tag, "init started", true);
        ThreadPoster.postToBackground(new InitTask2(init));
    }
}
