/*
 * Exposes one field lookup through the Function interface. invoke casts the first argument to
 * VastScenarioCreativeData and returns its adId. The owner is touched only by getClass(), which
 * throws NullPointerException when it is null.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class AdIdExtractor implements Function {
   public final ResourceSource owner;

   public AdIdExtractor(ResourceSource base) {
      this.owner = base;
   }

   @Override
   public final Object invoke(ArrayList arguments, CallContext context) {
      ResourceSource base = this.owner;
      VastScenarioCreativeData creativeData = (VastScenarioCreativeData)arguments.get(0);
      base.getClass();
      return creativeData.adId;
   }
}
