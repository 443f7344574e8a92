/*
 * Function returning the data model of the AdContainer passed first, cast directly without a type
 * check.
 */
package ads.bridge;

import com.inmobi.ads.AdContainer;

import java.util.ArrayList;

public final class InMobiDataModelExtractor implements Function {
    public final InMobiRegistry owner;

    public InMobiDataModelExtractor(InMobiRegistry owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(ArrayList<Object> args, CallContext listener) {
        return ((AdContainer) args.get(0)).getDataModel();
    }
}
