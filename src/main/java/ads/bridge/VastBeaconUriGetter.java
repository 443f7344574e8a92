/*
 * Returns the public uri field of the VastBeacon at argument 0; it is read directly as a field,
 * with no getter involved.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class VastBeaconUriGetter implements AdResultReader {
    public final ResourceSource owner;
    public VastBeaconUriGetter(final ResourceSource owner) { this.owner = owner; }
    @Override
    public final Object read(final ArrayList args, final CallContext ctx) {
        return ((VastBeacon) args.get(0)).uri;
    }
}
