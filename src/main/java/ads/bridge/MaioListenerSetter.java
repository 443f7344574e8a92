/*
 * Registers the MaioAdsListenerInterface at argument 0 through the static
 * MaioAds.setMaioAdsListener, so no Maio instance is involved, and returns null.
 */
package ads.bridge;

import java.util.ArrayList;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioListenerSetter implements AdResultReader {
    public final MaioBridgeHandler owner;
    public MaioListenerSetter(final MaioBridgeHandler owner) { this.owner = owner; }
    @Override
    public final Object read(final ArrayList args, final CallContext ctx) {
        MaioAds.setMaioAdsListener((MaioAdsListenerInterface) args.get(0));
        return null;
    }
}
