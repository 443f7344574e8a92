/*
 * Function that takes a NativeAppInstallAdView from argument 0 through StringUtils.getArgument and
 * returns its store view; the holder and context are unused.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeAppInstallViewMapper implements Function {
    public final AdMobAdapter holder;

    public NativeAppInstallViewMapper(AdMobAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        NativeAppInstallAdView view =
                (NativeAppInstallAdView) StringUtils.getArgument(arguments, 0, NativeAppInstallAdView.class);
        return view.getStoreView();
    }
}
