/*
 * Describes the Smaato adapter. Each createAdapter call returns a new ResourceSource named by a
 * StringFog.decrypt result, getKey and getClassName return StringFog.decrypt results, and
 * loadAdapterClass returns SmaatoSdk.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoAdapter extends AdapterDescriptor {
    @Override public final BaseAdapterRegistry createAdapter() { return new ResourceSource(StringFog.decrypt("", "")); }
    @Override public final String getKey()       { return StringFog.decrypt("", ""); }
    @Override public final String getClassName() { return StringFog.decrypt("", ""); }
    @Override public final Class loadAdapterClass() { return SmaatoSdk.class; }
}
