/*
 * Describes one ad network adapter: its key and class name strings, the network's MobileAds class,
 * and createAdapter, which builds a new ImpressionSource on every call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.MobileAds;

public class MobileAdsFactory extends AdapterDescriptor {

    @Override
    public String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class loadAdapterClass() {
        return MobileAds.class;
    }

    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public BaseAdapterRegistry createAdapter() {
        return new ImpressionSource(StringFog.decrypt("", ""));
    }
}
