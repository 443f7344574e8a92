package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ClickTrackingExtractor implements Function {
    public final ResourceSource source;

    public ClickTrackingExtractor(ResourceSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        AdResponse response = (AdResponse) args.get(0);
        return response.getClickTrackingUrls();
    }
}
