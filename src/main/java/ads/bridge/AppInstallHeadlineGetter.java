/*
 * Bridge function that fetches argument 0 as a NativeAppInstallAdView through
 * AdEventListener.getArgument and returns the view registered as that ad's headline.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class AppInstallHeadlineGetter implements Function {
    public final AdMobAdapter holder;

    public AppInstallHeadlineGetter(AdMobAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((NativeAppInstallAdView) AdEventListener.getArgument(arrayList, 0, NativeAppInstallAdView.class)).getHeadlineView();
    }
}
