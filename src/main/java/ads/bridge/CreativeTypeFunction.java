/*
 * Bridge Function whose evaluate reads the first call argument as a FiveAdInterface with a plain
 * cast and returns its creative type; an empty argument list throws.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class CreativeTypeFunction implements Function {
    public final FiveAdSource creatives;

    public CreativeTypeFunction(FiveAdSource creatives) {
        this.creatives = creatives;
    }

    @Override
    public final Object evaluate(ArrayList args, CallContext context) {
        FiveAdInterface adInterface = (FiveAdInterface)args.get(0);
        return adInterface.getCreativeType();
    }
}
