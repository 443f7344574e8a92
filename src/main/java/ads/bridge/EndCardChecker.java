package ads.bridge;

import java.util.ArrayList;

public final class EndCardChecker
        implements Function {
    public final ResourceSource owner;

    public EndCardChecker(ResourceSource paramResourceSource) {
        this.owner = paramResourceSource;
    }

    @Override
    public final Object invoke(ArrayList paramArrayList, CallContext paramCallContext) {
        return Boolean.valueOf(((com.smaato.sdk.ng.models.Ad) paramArrayList.get(0)).hasEndCard());
    }
}
