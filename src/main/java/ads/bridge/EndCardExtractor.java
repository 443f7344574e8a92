/*
 * Function that returns whether the first argument, read as an ng Ad model, has a custom end card,
 * autoboxed to Boolean.
 */
package ads.bridge;

import java.util.ArrayList;

public final class EndCardExtractor implements Function {
   public final ResourceSource owner;

   public EndCardExtractor(ResourceSource base) {
      this.owner = base;
   }

   @Override
   public final Object invoke(ArrayList arguments, CallContext context) {
      com.smaato.sdk.ng.models.Ad ad = (com.smaato.sdk.ng.models.Ad)arguments.get(0);
      ResourceSource base = this.owner;
      base.getClass();
      return ad.hasCustomEndCard();
   }
}
