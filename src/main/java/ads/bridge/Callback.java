package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;

/**
 * One ad network in a session: its config from the remote script (id, name, the ad-quality SDK version it
 * needs, the network versions it accepts), and the network's hook table.
 */
public final class Callback {
    public final Context context;
    public final AdConfig2 config;
    public final Object eventLogger;
    public final Object bridge;
    /** The network's hook table; its callers read the SDK version and set-up state through it as the adapter. */
    public final BaseAdapterRegistry handler;
    public final BaseAdapterRegistry adapter;
    /** The entry itself, under the names its callers reach its key, label, placement and version through. */
    public final Callback spec;
    public final Callback info;
    public final Callback source;
    public final Callback placement;
    public final String key;
    public final String name;
    public final String label;
    public final ArrayList entries = new ArrayList();

    public Callback(Context context, AdConfig2 config, Object eventLogger, Object bridge, BaseAdapterRegistry handler) {
        this.context = context;
        this.config = config;
        this.eventLogger = eventLogger;
        this.bridge = bridge;
        this.handler = handler;
        this.adapter = handler;
        this.spec = this;
        this.info = this;
        this.source = this;
        this.placement = this;
        this.key = config.tag;
        this.name = config.tag;
        this.label = config.apiKey;
    }

    public final String getId() {
        return this.config.tag;
    }

    public final String getNetworkName() {
        return this.config.apiKey;
    }

    /** The network SDK's version. */
    public final String getVersion() {
        return this.adapter.getVersion();
    }

    /** The lowest ad-quality SDK version the network's config works with, or null for any. */
    public final String getMinVersion() {
        String min = this.config.region;
        return TextUtils.isEmpty(min) ? null : min;
    }

    /** Whether the running ad-quality SDK is older than the config needs. */
    public final boolean isOutdated() {
        String min = getMinVersion();
        return min != null && AdEventListener.compareVersions(IronSourceAdQuality.getSDKVersion(), min) < 0;
    }

    public final String describe() {
        return String.valueOf(getMinVersion());
    }
}
