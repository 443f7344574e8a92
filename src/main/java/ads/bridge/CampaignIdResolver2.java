/*
 * Returns the id of the CampaignEx given as the first argument. An empty argument list throws
 * IndexOutOfBoundsException, and another type throws ClassCastException.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignIdResolver2 implements Function {
  public final CampaignSource source;

  public CampaignIdResolver2(CampaignSource source) {
    this.source = source;
  }

  @Override
  public final Object resolve(ArrayList args, CallContext context) {
    CampaignEx ad = (CampaignEx) args.get(0);
    source.getClass();
    // CampaignEx.getId()
    String id = ad.getId();
    return id;
  }
}
