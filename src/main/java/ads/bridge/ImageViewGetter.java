/*
 * Function that fetches argument 0 through the typed `getArg` lookup as a `NativeAppInstallAdView`
 * and returns its image view.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class ImageViewGetter
        implements Function {
    public final AdMobAdapter owner;

    public ImageViewGetter(AdMobAdapter paramAdMobAdapter) {
        this.owner = paramAdMobAdapter;
    }

    @Override
    public final Object invoke(ArrayList paramArrayList, CallContext paramCallContext) {
        return ((NativeAppInstallAdView) AdEventListener.getArg(paramArrayList, 0, NativeAppInstallAdView.class)).getImageView();
    }
}
