/*
 * Bridge function that casts its first argument to VastScenarioCreativeData and returns its public
 * id field directly, with no getter call and no null check.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class VastCreativeIdExtractor implements Function {

    public final ResourceSource holder;

    public VastCreativeIdExtractor(ResourceSource holder) {
        this.holder = holder;
    }

    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        VastScenarioCreativeData creativeData = (VastScenarioCreativeData) args.get(0);
        return creativeData.id;
    }
}
