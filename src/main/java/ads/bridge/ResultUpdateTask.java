/*
 * Task that fills the error log entry registered under a key with details from a callback: its
 * config tag, API key, region, bundle id and version, its placement id, its network name and an
 * enabled flag.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import tasks.TaskRegistry;

public final class ResultUpdateTask extends Task2 {
    public final TaskRegistry registry;
    public final String key;
    public final Callback callback;
    public final boolean enabled;

    public ResultUpdateTask(TaskRegistry taskRegistry, String str, Callback callback, boolean z) {
        this.registry = taskRegistry;
        this.key = str;
        this.callback = callback;
        this.enabled = z;
    }

    @Override
    public final void execute() {
        ErrorLogEntry x = this.registry.find(this.key);
        // When no entry is registered for the key, nothing changes.
        if (x != null) {
            Callback callback = this.callback;
            AdConfig2 adConfig2 = callback.config;
            x.messageTag = adConfig2.tag;
            x.adUnitId = adConfig2.apiKey;
            x.prefix = adConfig2.region;
            x.placementId = callback.placement.getId();
            // A placement id equal to either of two fixed strings is replaced by
            // ErrorLogEntry.TAG.
            if (StringFog.decrypt("", "").equals(x.placementId) || StringFog.decrypt("", "").equals(x.placementId)) {
                x.placementId = ErrorLogEntry.TAG;
            }
            AdConfig2 adConfig22 = callback.config;
            x.adapterName = adConfig22.bundleId;
            x.suffix = adConfig22.version;
            x.networkName = callback.getNetworkName();
            x.enabled = this.enabled;
        }
    }
}
