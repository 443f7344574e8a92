/*
 * Attaches an event listener to an AppLovin native ad; both come from the argument list.
 */
package ads.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class SetNativeEventListenerFunction implements Function {
    public final ZoneAdapter source;
    public SetNativeEventListenerFunction(ZoneAdapter source) { this.source = source; }

    /**
     * Argument 0 must be the ad and argument 1 the listener; the function always returns null.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { AppLovinNativeAdImpl ad = (AppLovinNativeAdImpl) a.get(0); AppLovinNativeAdEventListener l = (AppLovinNativeAdEventListener) a.get(1); ad.setEventListener(l); return null; }
}
