/*
 * Returns the selected content controller of the InneractiveUnitController at argument 0; another
 * type there makes the cast throw ClassCastException.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.ArrayList;

public final class InneractiveContentGetter implements AdResultReader {
    public final Provider owner;
    public InneractiveContentGetter(final Provider owner) { this.owner = owner; }
    @Override
    public final Object read(final ArrayList args, final CallContext ctx) {
        return ((InneractiveUnitController) args.get(0)).getSelectedContentController();
    }
}
