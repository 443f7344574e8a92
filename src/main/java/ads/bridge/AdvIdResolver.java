/*
 * Returns the advertiser id of the Mintegral CampaignEx given as the first argument. An empty list
 * or a different type throws.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class AdvIdResolver implements Function {
  public final MintegralAdapter source;

  public AdvIdResolver(MintegralAdapter source) {
    this.source = source;
  }

  @Override
  public final Object resolve(ArrayList args, CallContext context) {
    CampaignEx ad = (CampaignEx) args.get(0);
    source.getClass();
    // CampaignEx.getAdvId()
    String advId = ad.getAdvId();
    return advId;
  }
}
