/*
 * Registers the AppLovin library with the adapter layer in the same shape as VungleAdapter.
 * computeName returns the SDK's version constant, createHandlers builds thirteen hook functions
 * over AppLovin objects, and findClass maps names onto ten classes from both its public and its
 * impl packages.
 */
package ads.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;

/** AppLovin: the hook functions scripts call on its objects, and its classes by name. */
public final class ZoneAdapter extends BaseAdapterRegistry {
    public ZoneAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The reported name is the linked SDK's version string, not a name chosen by this adapter.
        return AppLovinSdk.VERSION;
    }

    @Override
    public final HashMap createHandlers() {
        // All thirteen handlers are built with this adapter passed in, and handlersOf gathers them
        // into the HashMap that is returned.
        return handlersOf(new AdTypeGetter(this),
                new AdVideoCheck(this),
                new AppLovinBroadcastManagerFunction(this),
                new AppLovinIconGetter(this),
                new BroadcastRegistrar(this),
                new DialogClickListenerSetter(this),
                new MaxCreativeIdResolver(this),
                new MessageDataGetter(this),
                new NativeImageUriGetter(this),
                new ReceiverUnregisterer(this),
                new SetNativeEventListenerFunction(this),
                new SetVideoListenerFunction(this),
                new ZoneIdExtractor(this));
    }

    @Override
    public final Class findClass(String name) {
        // Only these ten classes can be resolved by name. The list mixes public types with
        // com.applovin.impl types, so the names a script may ask for include internal classes.
        return classNamed(name,
                AppLovinInterstitialAdDialog.class,
                AppLovinCommunicatorMessage.class,
                CommunicatorMessageImpl.class,
                AppLovinBroadcastManager.class,
                AppLovinNativeAdEventListener.class,
                AppLovinNativeAdImpl.class,
                MaxAd.class,
                AppLovinAd.class,
                AppLovinAdClickListener.class,
                AppLovinAdVideoPlaybackListener.class);
    }
}
