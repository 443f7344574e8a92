/*
 * Function that casts the first argument to AdParams and returns getAdParams(). The HyBidAdapter
 * owner is only dereferenced by getClass(), which throws NullPointerException when it is null.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsExtractor implements Function {
   public final HyBidAdapter owner;

   public AdParamsExtractor(HyBidAdapter base) {
      this.owner = base;
   }

   @Override
   public final Object invoke(ArrayList arguments, CallContext context) {
      AdParams adParams = (AdParams)arguments.get(0);
      HyBidAdapter base = this.owner;
      base.getClass();
      return adParams.getAdParams();
   }
}
