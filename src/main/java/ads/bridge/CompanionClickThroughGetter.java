/*
 * Bridge function that takes a VastCompanionScenario as its first argument and returns that
 * scenario's companionClickThrough field as stored, with no conversion and no null check.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class CompanionClickThroughGetter implements Function {

    public final ResourceSource owner;

    public CompanionClickThroughGetter(ResourceSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        VastCompanionScenario vastCompanionScenario = (VastCompanionScenario) args.get(0);
        this.owner.getClass();
        return vastCompanionScenario.companionClickThrough;
    }
}
