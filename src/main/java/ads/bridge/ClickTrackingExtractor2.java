/*
 * Function reading the clickTrackings field of the VideoClicks passed as first argument; the
 * direct cast throws on a missing or mistyped argument.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class ClickTrackingExtractor2 implements Function {
    public final ResourceSource owner;

    public ClickTrackingExtractor2(ResourceSource owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(ArrayList<Object> args, CallContext listener) {
        return ((VideoClicks) args.get(0)).clickTrackings;
    }
}
