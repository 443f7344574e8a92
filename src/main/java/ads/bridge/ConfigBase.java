/*
 * Adapter descriptor whose class name is one of two decoded constants, chosen by the variant.
 * createAdapter always builds a BannerListenerSource from a fixed decoded constant.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ConfigBase extends AdapterDescriptor {
    public final int variant;

    public ConfigBase(int variant) {
        this.variant = variant;
    }

    @Override
    public final String getClassName() {
        // Only variant 0 selects the first name. Any other value, including a negative one, falls
        // through to the second.
        switch (this.variant) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public BaseAdapterRegistry createAdapter() {
        return new BannerListenerSource(StringFog.decrypt("", ""));
    }

}
