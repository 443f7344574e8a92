package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MobileAdsNetworkInfo extends AdapterDescriptor {
    public MobileAdsNetworkInfo() {
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadAdapterClass() {
        return MobileAds.class;
    }

    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getDisplayName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseAdapterRegistry createAdapter() {
        return new InterstitialResponseSource(StringFog.decrypt("", ""));
    }

    public MobileAdsNetworkInfo(int flag) {
    }
}
