/*
 * Function returning the ad loader of the ApsAd passed first; args.get(0) is cast directly, so an
 * empty or mistyped argument list throws.
 */
package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsAdLoaderExtractor implements Function {
    public final AmazonAdapter owner;

    public ApsAdLoaderExtractor(AmazonAdapter owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(ArrayList<Object> args, CallContext listener) {
        return ((ApsAd) args.get(0)).getAdLoader();
    }
}
