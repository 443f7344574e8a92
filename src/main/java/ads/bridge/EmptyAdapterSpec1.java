/*
 * One class describes five ad networks and chooses by kind both the SDK class it loads and the
 * adapter registry it builds. loadAdapterClass and createAdapter must keep the same kind
 * numbering, or a network gets another network's adapter. The key, class name and adapter name
 * come from hidden strings that are the same for every kind.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.five_corp.ad.FiveAd;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.tapjoy.Tapjoy;
import com.vungle.warren.Vungle;

/**
 * The networks without a descriptor class of their own, by kind: 0 Vungle (com.vungle.warren),
 * 1 Mintegral (com.mbridge), 2 FiveAd, 3 Chartboost, 4 Tapjoy.
 */
public final class EmptyAdapterSpec1 extends AdapterDescriptor {
    /**
     * Selects the network. Any value other than 0 to 3 falls through to Tapjoy in both switches.
     */
    public final int kind;

    public EmptyAdapterSpec1(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        // Appends the kind so that descriptors print apart; for example, Vungle's ends in (0).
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
            case 0:
                return Vungle.class;
            case 1:
                return MBridgeSDKFactory.class;
            case 2:
                return FiveAd.class;
            case 3:
                return Chartboost.class;
            default:
                return Tapjoy.class;
        }
    }

    @Override
    public final BaseAdapterRegistry createAdapter() {
        // All five adapters get the same name string.
        String name = StringFog.decrypt("", "");
        switch (this.kind) {
            case 0:
                return new VungleAdapter(name);
            case 1:
                return new CampaignSource(name);
            case 2:
                return new FiveAdSource(name);
            case 3:
                return new ChartboostAdapter(name);
            default:
                return new TapjoyAdapter(name);
        }
    }
}
