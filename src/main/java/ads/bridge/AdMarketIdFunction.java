/*
 * Returns the market id of the Vungle Advertisement passed as the first argument. The call context
 * is ignored.
 */
package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class AdMarketIdFunction implements Function {
    public final VungleAdapter adMarketSource;

    public AdMarketIdFunction(VungleAdapter adMarketSource) {
        this.adMarketSource = adMarketSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        VungleAdapter adMarketSource = this.adMarketSource;
        Advertisement advertisement = (Advertisement) arrayList.get(0);
        // getClass throws NullPointerException when no adapter was given. The adapter is not
        // otherwise used.
        adMarketSource.getClass();
        return advertisement.getAdMarketId();
    }
}
