/*
 * Returns the campaign of the AdPayload.AdUnit at argument 0; any other type there makes the cast
 * throw ClassCastException.
 */
package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class VungleCampaignGetter implements AdResultReader {
    public final AdUnitHolder owner;
    public VungleCampaignGetter(final AdUnitHolder owner) { this.owner = owner; }
    @Override
    public final Object read(final ArrayList args, final CallContext ctx) {
        return ((AdPayload.AdUnit) args.get(0)).getCampaign();
    }
}
