/*
 * Adapter descriptor for the MobileAds class. When the probe reports MobileAdsNetworkInfo
 * available, getKey returns null and loadAdapterClass throws ClassNotFoundException. createAdapter
 * returns an AdMobAdapter if its guarded lookup throws, and a MobileAdsVersionAdapter otherwise.
 */
package ads.bridge;

import com.google.android.gms.ads.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MobileAdsAdapterInfo extends AdapterDescriptor {

    @Override
    public final String getKey() {
        if (ClassProbe.isClassAvailable(new MobileAdsNetworkInfo(0))) {
            return null;
        }
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class<?> loadAdapterClass() throws ClassNotFoundException {
        if (ClassProbe.isClassAvailable(new MobileAdsNetworkInfo())) {
            throw new ClassNotFoundException();
        }
        return MobileAds.class;
    }

    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseAdapterRegistry createAdapter() {
        try {
            if (AdEventListener.class.getName().equals("")) {
                Class.forName(StringFog.decrypt("", ""));
            }
        } catch (Throwable unused) {
            return new AdMobAdapter(StringFog.decrypt("", ""));
        }
        return new MobileAdsVersionAdapter(StringFog.decrypt("", ""));
    }
}
