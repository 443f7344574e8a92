// Stand-in of the Unity Ads gateway protocol (gatewayprotocol.v1) ad SDK: only what ads/bridge uses.
package gatewayprotocol.v1;

import java.util.HashMap;
import java.util.Map;

public class DiagnosticEventRequestOuterClass {
    public static class DiagnosticEvent {
        public String placementId;
        public Map<String, String> stringTagsMap = new HashMap<>();
        public String getPlacementId() { return placementId; }
        public Map<String, String> getStringTagsMap() { return stringTagsMap; }
    }
}
