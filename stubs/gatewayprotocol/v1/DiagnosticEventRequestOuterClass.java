// Stand-in of the Unity Ads SDK's gateway protocol messages (an ad service, not rebuilt here).
package gatewayprotocol.v1;

import java.util.Map;

public final class DiagnosticEventRequestOuterClass {
    public static final class DiagnosticEvent {
        private final String placementId;
        private final Map<String, String> stringTags;

        public DiagnosticEvent(String placementId, Map<String, String> stringTags) {
            this.placementId = placementId;
            this.stringTags = stringTags;
        }

        public String getPlacementId() { return placementId; }

        public Map<String, String> getStringTagsMap() { return stringTags; }
    }
}
