/*
 * Function that returns isIncentivized() of the Placement given first, boxed to Boolean. The
 * VungleAdapter owner is dereferenced only by getClass(), so a null owner throws
 * NullPointerException.
 */
package ads.bridge;

import com.vungle.warren.model.Placement;

import java.util.ArrayList;

public final class PlacementIncentiveExtractor implements Function {
   public final VungleAdapter owner;

   public PlacementIncentiveExtractor(VungleAdapter placementIncentive) {
      this.owner = placementIncentive;
   }

   @Override
   public final Object invoke(ArrayList arguments, CallContext context) {
      Placement placement = (Placement)arguments.get(0);
      VungleAdapter placementIncentive = this.owner;
      placementIncentive.getClass();
      return placement.isIncentivized();
   }
}
