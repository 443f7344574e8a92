package ads.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** An app-open load callback put in place of the app's own, which it hands back to the scripts. */
public final class AppOpenCallbackWrapper extends AppOpenAd.AppOpenAdLoadCallback implements ValueSupplier {
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override // ads.bridge.ValueSupplier
    public final Object supply() {
        return this.callback;
    }
}
