/*
 * Script function that ignores its arguments and returns the HyBid app token; getClass() throws if
 * the bridge is null.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.HyBid;

public final class AppTokenFunction implements Function {
    public final HyBidAdapter bridge;

    public AppTokenFunction(HyBidAdapter bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        this.bridge.getClass();
        String token = HyBid.getAppToken();
        return token;
    }
}
