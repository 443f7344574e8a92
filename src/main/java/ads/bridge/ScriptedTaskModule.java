/*
 * An adapter registry with no SDK class behind it. isW2Type returns true, it supplies a name, its
 * handler map starts empty, and findClass returns null for any name.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ScriptedTaskModule extends BaseAdapterRegistry {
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
        return new HashMap();
    }

    @Override
    public final Class findClass(String str) {
        return null;
    }

    public ScriptedTaskModule(String str) {
        super(str);
    }
}
