/*
 * Function that ignores its arguments and context and returns whatever FairBid.assertStarted()
 * returns; the holder is only stored.
 */
package ads.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class SdkStartChecker implements Function {
    public final FairBidAdapterRegistry holder;

    public SdkStartChecker(FairBidAdapterRegistry holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        return FairBid.assertStarted();
    }
}
