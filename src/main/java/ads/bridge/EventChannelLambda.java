/*
 * One class describes four mediation SDKs: kind selects the SDK class and the adapter registry
 * built for it. Both switches must keep the same numbering. Kinds 1 and 2 share the
 * ImpressionHolder adapter.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.services.core.webview.WebViewApp;

/**
 * The mediation SDKs the layer starts with, by kind: 1 ironSource, 2 LevelPlay, 3 Unity Ads,
 * 4 Unity Ads through its web view.
 */
public final class EventChannelLambda extends AdapterDescriptor {
    /**
     * Any value but 1, 2 or 3, including 0, falls to the web view case in both switches.
     */
    public final int kind;

    public EventChannelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return super.toString() + "(" + this.kind + ")";
    }

    @Override
    public final String getKey() {
        // Every kind returns this same key.
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadAdapterClass() {
        switch (this.kind) {
            case 1:
                return IronSource.class;
            case 2:
                return LevelPlay.class;
            case 3:
                return UnityAds.class;
            default:
                return WebViewApp.class;
        }
    }

    @Override
    public final BaseAdapterRegistry createAdapter() {
        // One name string serves every adapter built here.
        String name = StringFog.decrypt("", "");
        switch (this.kind) {
            case 1:
            case 2:
                return new ImpressionHolder(name);
            case 3:
                return new UnityAdsAdapter(name);
            default:
                return new UnityWebViewBridge(name);
        }
    }
}
