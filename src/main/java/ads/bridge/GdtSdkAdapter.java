/*
 * Describes the adapter for the GDT SDK. It supplies key and class name strings, reports GDTAdSdk
 * as the adapter class, and builds a new GdtAdapterRegistry on each createAdapter call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtSdkAdapter extends AdapterDescriptor {
    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadAdapterClass() {
        return GDTAdSdk.class;
    }

    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseAdapterRegistry createAdapter() {
        return new GdtAdapterRegistry(StringFog.decrypt("", ""));
    }
}
