/*
 * Task that calls `loadAd` again on the holder's owner, using the holder's stored context and
 * settings with the flag false.
 */
package ads.bridge;

import android.content.Context;

public final class ReinitTask extends Task2 {
    public final RequestHolder holder;

    public ReinitTask(RequestHolder requestHolder) {
        this.holder = requestHolder;
    }

    @Override
    public final void execute() {
        RequestHolder req = this.holder;
        RemoteConfig2 config2 = (RemoteConfig2) req.owner;
        config2.loadAd((Context) req.context, (SdkSettings) req.settings, false);
    }
}
