/*
 * Reads the package name of a Mintegral campaign. The first parameter must be a CampaignEx or the
 * cast throws, and an empty list throws IndexOutOfBoundsException.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class PackageNameProvider implements AdResultReader {

    public final MintegralAdapter delegate;

    public PackageNameProvider(MintegralAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(ArrayList params, CallContext context) {
        CampaignEx ad = (CampaignEx) params.get(0);
        return ad.getPackageName();
    }
}
