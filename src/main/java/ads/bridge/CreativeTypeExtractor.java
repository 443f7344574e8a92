/*
 * Function that returns getCreativeType() of the StaticResource passed first. The context argument
 * is ignored, and the owner is used only in the getClass() call, which fails when it is null.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class CreativeTypeExtractor implements Function {
   public final HyBidAdapter owner;

   public CreativeTypeExtractor(HyBidAdapter base) {
      this.owner = base;
   }

   @Override
   public final Object invoke(ArrayList arguments, CallContext context) {
      StaticResource resource = (StaticResource)arguments.get(0);
      HyBidAdapter base = this.owner;
      base.getClass();
      return resource.getCreativeType();
   }
}
