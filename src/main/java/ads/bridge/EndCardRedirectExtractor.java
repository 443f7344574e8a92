package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class EndCardRedirectExtractor implements Function {
    public final HyBidAdapter owner;

    public EndCardRedirectExtractor(HyBidAdapter owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(ArrayList<Object> args, CallContext listener) {
        return ((AdParams) args.get(0)).getEndCardRedirectUrl();
    }
}
