/*
 * Script function returning the creative data field held by the Smaato VastMediaFileScenario
 * passed as its first argument.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class ScenarioDataExtractor implements Function {
    public final ResourceSource owner;

    public ScenarioDataExtractor(ResourceSource resourceSource) {
        this.owner = resourceSource;
    }

    @Override
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        ResourceSource resourceSource = this.owner;
        VastMediaFileScenario vastMediaFileScenario = (VastMediaFileScenario) arrayList.get(0);
        resourceSource.getClass();
        // The public field is read directly, and a null value is returned as null.
        return vastMediaFileScenario.vastScenarioCreativeData;
    }
}
