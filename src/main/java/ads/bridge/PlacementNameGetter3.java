/*
 * Returns the placement name of the ironSource Placement at argument 0, or null when that argument
 * is null, so a missing placement does not throw.
 */
package ads.bridge;

import com.ironsource.mediationsdk.model.Placement;

import java.util.ArrayList;

public final class PlacementNameGetter3 implements AdResultReader {
    public final ImpressionHolder owner;
    public PlacementNameGetter3(final ImpressionHolder owner) { this.owner = owner; }
    @Override
    public final Object read(final ArrayList args, final CallContext ctx) {
        final Placement p = (Placement) args.get(0);
        return p != null ? p.getPlacementName() : null;
    }
}
