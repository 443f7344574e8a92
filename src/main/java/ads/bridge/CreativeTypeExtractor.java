package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class CreativeTypeExtractor implements Function {
   public final AdAssetHolder owner;

   public CreativeTypeExtractor(AdAssetHolder base) {
      this.owner = base;
   }

   @Override
   public final Object invoke(ArrayList arguments, CallContext context) {
      StaticResource resource = (StaticResource)arguments.get(0);
      AdAssetHolder base = this.owner;
      base.getClass();
      return resource.getCreativeType();
   }
}
