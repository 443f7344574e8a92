/*
 * Function adapter that returns the vastMediaFileScenario field of the VastScenario in argument 0.
 * It reads the field directly, and touches the source only by getClass.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class VastScenarioHandler implements Function {
    public final ResourceSource source;

    public VastScenarioHandler(ResourceSource resourceSource) {
        this.source = resourceSource;
    }

    @Override
    public final Object apply(ArrayList objects, CallContext callContext) {
        ResourceSource resourceSource = this.source;
        VastScenario vastScenario = (VastScenario) objects.get(0);
        resourceSource.getClass();
        return vastScenario.vastMediaFileScenario;
    }
}
