/*
 * Registry adapter with a fixed name, an empty handler map and no class resolution for any name;
 * it does not override the type checks.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class StubNetworkAdapter extends BaseAdapterRegistry {
    public StubNetworkAdapter(String className) {
        super(className);
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createHandlers() {
        return new HashMap();
    }

    @Override
    public final Class findClass(String className) {
        return null;
    }
}
