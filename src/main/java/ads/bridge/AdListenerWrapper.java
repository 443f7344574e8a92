/*
 * Wraps an AdListener so bridge code can pass it along as a ValueSupplier whose supply() returns
 * that same listener object.
 */
package ads.bridge;

import com.google.android.gms.ads.AdListener;

public final class AdListenerWrapper extends AdListener implements ValueSupplier {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }

    @Override // ads.bridge.ValueSupplier
    public final Object supply() {
        return this.listener;
    }
}
