/*
 * Function that reads the first argument as an Ad.Display message and returns getBanner(). The
 * AdSource owner is only dereferenced by getClass().
 */
package ads.bridge;

import java.util.ArrayList;

public final class BannerExtractor implements Function {
   public final AdSource owner;

   public BannerExtractor(AdSource base) {
      this.owner = base;
   }

   @Override
   public final Object invoke(ArrayList arguments, CallContext context) {
      com.explorestack.protobuf.adcom.Ad.Display display = (com.explorestack.protobuf.adcom.Ad.Display)arguments.get(0);
      AdSource base = this.owner;
      base.getClass();
      return display.getBanner();
   }
}
