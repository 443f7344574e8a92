/*
 * Forwards ad display and close events to the listener that the host holds at the moment of each
 * event, so a listener set or cleared later takes effect on the next event.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

public final class AdListenerForwarder implements ISAdQualityAdListener {
    public final AdSessionHost delegate;

    public AdListenerForwarder(AdSessionHost host) {
        this.delegate = host;
    }

    @Override
    public void adDisplayed(String ad, ISAdQualityAdType type) {
        // The field is read once into a local, so the null check and the call always use the same
        // listener even if the host's field changes in between.
        ISAdQualityAdListener listener = delegate.adListener;
        if (listener != null) listener.adDisplayed(ad, type);
    }

    @Override
    public void adClosed(String ad, ISAdQualityAdType type) {
        ISAdQualityAdListener listener = delegate.adListener;
        if (listener != null) listener.adClosed(ad, type);
    }
}
