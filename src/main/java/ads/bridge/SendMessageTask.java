/*
 * Dispatches a message that names one placement id to the session host's AdManager bridge. It
 * returns without doing anything when the listener state is missing or its bridge is not an
 * AdManager.
 */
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
        // manager.manager must be an AdSessionHost, or the cast throws ClassCastException.
        AdSessionHost host = (AdSessionHost) manager.manager;
        ListenerState state = host.stateHolder.listenerState;
        if (state == null || !(state.bridge instanceof AdManager)) {
            return;
        }
        // The placement id is sent as a one-element list, with both flags false.
        AdManager.dispatch((AdManager) state.bridge,
            StringFog.decrypt("", ""), false, false,
            Collections.singletonList(placementId));
    }
}
