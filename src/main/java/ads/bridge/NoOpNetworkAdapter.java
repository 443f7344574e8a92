/*
 * Registry adapter that contributes nothing. It has a fixed name, returns an empty handler map,
 * resolves no class, and answers true to both type checks.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class NoOpNetworkAdapter extends BaseAdapterRegistry {
    public NoOpNetworkAdapter(String packageName) {
        super(packageName);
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
        // Returns null for every class name, so no lookup through this adapter succeeds.
        return null;
    }

    @Override
    public final boolean isW2Type() {
        return true;
    }

    @Override
    public final boolean isS2Type() {
        return true;
    }
}
