/*
 * Adapter descriptor for the Mintegral SDK. It supplies its key and class name as decoded strings,
 * names MIntegralSDK as the class to load, and builds a MintegralAdapter from another decoded
 * string.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mintegral.msdk.MIntegralSDK;

public final class MintegralAdapterInfo extends AdapterDescriptor {
    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadAdapterClass() {
        return MIntegralSDK.class;
    }

    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseAdapterRegistry createAdapter() {
        return new MintegralAdapter(StringFog.decrypt("", ""));
    }
}
