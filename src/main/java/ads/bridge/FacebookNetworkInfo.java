package ads.bridge;

import com.facebook.ads.AdSettings;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FacebookNetworkInfo extends AdapterDescriptor {
    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadAdapterClass() {
        return AdSettings.class;
    }

    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseAdapterRegistry createAdapter() {
        return new ProviderOwner(StringFog.decrypt("", ""));
    }
}
