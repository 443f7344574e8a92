/*
 * Bridge function that fetches argument 0 as a NativeContentAdView through
 * AdEventListener.getArgument and returns the view registered as that ad's image.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class ContentImageGetter implements Function {
    public final AdMobAdapter holder;

    public ContentImageGetter(AdMobAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((NativeContentAdView) AdEventListener.getArgument(arrayList, 0, NativeContentAdView.class)).getImageView();
    }
}
