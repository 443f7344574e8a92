/*
 * Function that returns the campaign unit id of the CampaignEx given first. An empty argument list
 * throws IndexOutOfBoundsException, and a wrong type throws ClassCastException.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignUnitExtractor implements Function {
   public final CampaignSource owner;

   public CampaignUnitExtractor(CampaignSource base) {
      this.owner = base;
   }

   @Override
   public final Object invoke(ArrayList arguments, CallContext context) {
      CampaignEx campaign = (CampaignEx)arguments.get(0);
      CampaignSource base = this.owner;
      base.getClass();
      return campaign.getCampaignUnitId();
   }
}
