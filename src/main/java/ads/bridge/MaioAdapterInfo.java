/*
 * Describes the Maio integration through a decoded key, MaioAds as its SDK class, a decoded class
 * name and a factory for its adapter.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdapterInfo extends AdapterDescriptor {
    @Override
    public String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class loadAdapterClass() {
        return MaioAds.class;
    }

    @Override
    public String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public BaseAdapterRegistry createAdapter() {
        String name = StringFog.decrypt("", "");
        return new MaioBridgeHandler(name);
    }
}
