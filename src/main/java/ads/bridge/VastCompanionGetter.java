/*
 * Script hook that returns the vastCompanionScenario field of the VastScenario passed as argument
 * 0.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class VastCompanionGetter implements Function {
    public final ResourceSource resourceSource;

    public VastCompanionGetter(ResourceSource resourceSource) {
        this.resourceSource = resourceSource;
    }

    @Override
    public final Object call(ArrayList args, CallContext callContext) {
        ResourceSource resourceSource = this.resourceSource;
        VastScenario theScenario = (VastScenario) args.get(0);
        // Throws on a null resourceSource, which call otherwise never reads.
        resourceSource.getClass();
        return theScenario.vastCompanionScenario;
    }
}
