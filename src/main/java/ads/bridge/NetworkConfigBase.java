package ads.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracker settings of an ad activity's config (AdNetworkConfig), under the names its JSON fills. Which name is
 * which setting is matched by kind and then in the order in which AdConfig3 fills the same settings (the JSON keys
 * are hidden strings).
 */
public abstract class NetworkConfigBase {
    public String adUnit;
    public List networkIds;
    public boolean restricted;
    public boolean allowed = true;
    public boolean customized;
    public boolean muted;
    public boolean hidden;
    public boolean exclusive;
    public boolean internal;
    public boolean deferred;
    /** Class names the search for the activity's WebViews does not look into. */
    public ArrayList extraList = new ArrayList();

    /** The settings the activity's tracker follows. */
    public final TrackerSettings toSettings() {
        TrackerSettings settings = new TrackerSettings();
        settings.script = this.adUnit;
        settings.targets = this.networkIds;
        settings.trackWebViews = this.allowed;
        settings.injectScript = this.customized;
        settings.perObjectState = this.restricted;
        settings.observeLayout = this.muted;
        settings.injectOnLoad = this.hidden;
        settings.postToMainThread = this.exclusive;
        settings.startPaused = this.internal;
        settings.useViewHashAsId = this.deferred;
        return settings;
    }
}
