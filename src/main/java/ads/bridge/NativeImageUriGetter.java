/*
 * Returns the main image URI of the AppLovinNativeAdImpl at argument 0; the cast accepts only that
 * implementation class or its subclasses.
 */
package ads.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class NativeImageUriGetter implements AdResultReader {
    public final ZoneAdapter owner;
    public NativeImageUriGetter(final ZoneAdapter owner) { this.owner = owner; }
    @Override
    public final Object read(final ArrayList args, final CallContext ctx) {
        return ((AppLovinNativeAdImpl) args.get(0)).getMainImageUri();
    }
}
