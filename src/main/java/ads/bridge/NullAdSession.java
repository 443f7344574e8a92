/*
 * A registry with no handlers and no classes. It reports itself as W2 type, builds an empty
 * handler map, and returns null from every findClass lookup.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class NullAdSession extends BaseAdapterRegistry {
    public NullAdSession(String str) {
        super(str);
    }

    @Override
    public final boolean isW2Type() {
        return true;
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createHandlers() {
        return new HashMap<>();
    }

    @Override
    public final Class findClass(String str) {
        return null;
    }
}
