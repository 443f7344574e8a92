/*
 * Bridge function that casts its first argument to the adcom Ad.Display protobuf message and
 * returns its adm field through the generated getAdm getter.
 */
package ads.bridge;

import java.util.ArrayList;

public final class DisplayAdmExtractor implements Function {

    public final AdSource holder;

    public DisplayAdmExtractor(AdSource holder) {
        this.holder = holder;
    }

    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        com.explorestack.protobuf.adcom.Ad.Display response = (com.explorestack.protobuf.adcom.Ad.Display) args.get(0);
        return response.getAdm();
    }
}
