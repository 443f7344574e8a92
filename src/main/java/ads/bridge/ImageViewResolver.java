/*
 * Resolves a call by fetching the first argument as a NativeAdView through AdEventListener.getItem
 * and returning the image view registered on it.
 */
package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class ImageViewResolver implements Function {
    public final AdMobAdapter nativeSource;

    public ImageViewResolver(AdMobAdapter nativeAdHelper) {
        this.nativeSource = nativeAdHelper;
    }

    @Override
    public final Object resolve(ArrayList arrayList, CallContext invocationContext) {
        Class<NativeAdView> viewClass = NativeAdView.class;
        this.nativeSource.getClass();
        return ((NativeAdView) AdEventListener.getItem(arrayList, 0, viewClass)).getImageView();
    }
}
