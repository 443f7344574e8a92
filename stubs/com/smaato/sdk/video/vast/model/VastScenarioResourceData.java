// Stand-in of the Smaato (com.smaato.sdk) ad SDK: only what ads/bridge uses.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public class VastScenarioResourceData {
    public List<String> staticResources;
}
