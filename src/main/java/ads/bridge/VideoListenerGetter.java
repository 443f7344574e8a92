/*
 * Script-callable function that returns the video listener currently set on the TJPlacement passed
 * as the first argument, ignoring the context.
 */
package ads.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class VideoListenerGetter implements Function {
    public final TapjoyAdapter owner;

    public VideoListenerGetter(TapjoyAdapter owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object invoke(ArrayList args, CallContext context) {
        TJPlacement placement = (TJPlacement) args.get(0);
        this.owner.getClass();
        return placement.getVideoListener();
    }
}
