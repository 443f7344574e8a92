/*
 * Returns the creative id of the AppLovin MaxAd passed first in args. An empty list or a different
 * type throws.
 */
package ads.bridge;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;

public final class MaxCreativeIdResolver implements Function {
  public final ZoneAdapter source;

  public MaxCreativeIdResolver(ZoneAdapter source) {
    this.source = source;
  }

  @Override
  public final Object resolve(ArrayList args, CallContext context) {
    MaxAd ad = (MaxAd) args.get(0);
    source.getClass();
    // MaxAd.getCreativeId()
    String id = ad.getCreativeId();
    return id;
  }
}
