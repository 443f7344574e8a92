package ads.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class CreativeIdExtractor implements Function {
    public final ResourceSource source;

    public CreativeIdExtractor(ResourceSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        ApiAdResponse response = (ApiAdResponse) args.get(0);
        return response.getCreativeId();
    }
}
