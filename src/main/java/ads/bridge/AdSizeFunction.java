/*
 * Returns the AdSize of the AdMob AdView fetched as argument 0 through StringUtils.getTypedArg.
 * The call context is ignored and the adapter is only null-checked.
 */
package ads.bridge;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdSizeFunction implements Function {
    public final AdMobAdapter adMobAdapter;

    public AdSizeFunction(AdMobAdapter adMobAdapter) {
        this.adMobAdapter = adMobAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AdMobAdapter adMobAdapter = this.adMobAdapter;
        adMobAdapter.getClass();
        return ((AdView) StringUtils.getTypedArg(arrayList, 0, AdView.class)).getAdSize();
    }
}
