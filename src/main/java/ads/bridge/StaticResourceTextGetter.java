package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceTextGetter implements Function {
    public final HyBidAdapter owner;

    @Override
    public final Object invoke(ArrayList params, CallContext context) {
        StaticResource resource = (StaticResource) params.get(0);
        return resource.getText();
    }

    public StaticResourceTextGetter(HyBidAdapter owner) {
        this.owner = owner;
    }
}
