/*
 * Returns the ad unit id of the AdManagerAdView fetched from argument 0 through
 * StringUtils.getTyped, which is asked for that class; ctx plays no part.
 */
package ads.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AdManagerUnitIdGetter implements AdResultReader {
    public final AdMobAdapter owner;
    public AdManagerUnitIdGetter(final AdMobAdapter owner) { this.owner = owner; }
    @Override
    public final Object read(final ArrayList args, final CallContext ctx) {
        return ((AdManagerAdView) StringUtils.getTyped(args, 0, AdManagerAdView.class)).getAdUnitId();
    }
}
