package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class SendMessageTask extends Task2 {
    public final CallContext manager;
    public final String placementId;

    public SendMessageTask(CallContext manager, String placementId) {
        this.manager = manager;
        this.placementId = placementId;
    }

    @Override public void execute() {
        AdSessionHost host = (AdSessionHost) manager.host;
        host.adState.bridge.dispatch(
            StringFog.decrypt("", ""),
            Collections.singletonList(placementId));
    }
}
