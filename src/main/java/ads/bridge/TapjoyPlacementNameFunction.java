package ads.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

/** Returns the name of the {@link TJPlacement} passed as the first argument. */
public final class TapjoyPlacementNameFunction implements Function {
    public final TapjoyAdapter owner;

    public TapjoyPlacementNameFunction(TapjoyAdapter owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        TJPlacement placement = (TJPlacement) args.get(0);
        return placement.getName();
    }
}
