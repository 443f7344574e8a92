/*
 * Function that casts its first argument to the ng models Ad and returns whether a custom call to
 * action is enabled on it, as a boxed boolean.
 */
package ads.bridge;

import java.util.ArrayList;

public final class CustomCtaGetter implements Function {
    public final ResourceSource adHolder;

    public CustomCtaGetter(ResourceSource adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((com.smaato.sdk.ng.models.Ad) args.get(0)).isCustomCTAEnabled();
    }
}
