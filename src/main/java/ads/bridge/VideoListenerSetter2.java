/*
 * Script-callable function that sets the VideoContentListener in the second argument on the
 * InneractiveContentController in the first.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.ArrayList;

public final class VideoListenerSetter2 implements Function {
    public final Provider owner;

    public VideoListenerSetter2(Provider inneractiveAdapter) {
        this.owner = inneractiveAdapter;
    }

    @Override
    public final Object run(ArrayList args, CallContext callContext) {
        InneractiveContentController controller = (InneractiveContentController) args.get(0);
        VideoContentListener listener = (VideoContentListener) args.get(1);
        this.owner.getClass();
        controller.setEventsListener(listener);
        // Used only for its effect, so it yields null.
        return null;
    }
}
