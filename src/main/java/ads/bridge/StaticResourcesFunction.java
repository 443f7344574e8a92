/*
 * Returns the staticResources of VAST scenario resource data passed as the first argument.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.ArrayList;

public final class StaticResourcesFunction implements Function {
    public final ResourceSource source;
    public StaticResourcesFunction(ResourceSource source) { this.source = source; }

    /**
     * Reads the public field directly; there is no getter call.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { VastScenarioResourceData d = (VastScenarioResourceData) a.get(0); return d.staticResources; }
}
