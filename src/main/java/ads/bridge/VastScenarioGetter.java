/*
 * Bridge function that takes a VastParsingResult as its first argument and returns its
 * vastScenario field exactly as stored.
 */
package ads.bridge;

import com.smaato.sdk.video.ad.VastParsingResult;

import java.util.ArrayList;

public final class VastScenarioGetter implements Function {

    public final ResourceSource owner;

    public VastScenarioGetter(ResourceSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        VastParsingResult parsingResult = (VastParsingResult) args.get(0);
        this.owner.getClass();
        return parsingResult.vastScenario;
    }
}
