package ads.bridge;

import android.content.Context;

/** Loads the remote config again (RemoteConfig2.loadAd schedules it after the configured delay). */
public final class DelayedRefreshTask extends Task2 {
    public final RemoteConfig2 config;

    public DelayedRefreshTask(RemoteConfig2 config) {
        this.config = config;
    }

    @Override
    public final void execute() {
        AdStateHolder state = AdStateHolder.getInstance();
        Context context;
        synchronized (state) {
            context = state.context;
        }
        this.config.loadAd(context, this.config.sdkSettings, false);
    }
}
