package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.moloco.sdk.publisher.Moloco;

public final class MolocoAdapterInfo extends AdapterDescriptor {
    @Override
    public final String getKey() {
        String key = StringFog.decrypt("", "");
        return key;
    }

    @Override
    public final Class loadAdapterClass() {
        return Moloco.class;
    }

    @Override
    public final String getClassName() {
        String className = StringFog.decrypt("", "");
        return className;
    }

    @Override
    public final BaseAdapterRegistry createAdapter() {
        return new BannerAdHolder(StringFog.decrypt("", ""));
    }
}
