/*
 * Describes the Inneractive adapter. Each createAdapter call returns a new Provider named by a
 * StringFog.decrypt result, getKey and getClassName return StringFog.decrypt results, and
 * loadAdapterClass returns InneractiveAdManager.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InneractiveAdapter extends AdapterDescriptor {
    @Override public final BaseAdapterRegistry createAdapter() { return new Provider(StringFog.decrypt("", "")); }
    @Override public final String getKey()       { return StringFog.decrypt("", ""); }
    @Override public final String getClassName() { return StringFog.decrypt("", ""); }
    @Override public final Class loadAdapterClass() { return InneractiveAdManager.class; }
}
