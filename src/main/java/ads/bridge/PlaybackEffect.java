/*
 * Script hook function that installs the playback listener a script passes on the video ad it
 * passes, and returns null.
 */
package ads.bridge;

import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

/** Sets the playback listener of a Yandex video ad. */
public final class PlaybackEffect implements Function {
    public final ImpressionSource source;

    public PlaybackEffect(ImpressionSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        // Argument 0 must be the ad and argument 1 the listener; a value of the wrong type throws
        // ClassCastException.
        VideoAd ad = (VideoAd) args.get(0);
        ad.setVideoAdPlaybackListener((VideoAdPlaybackListener) args.get(1));
        return null;
    }
}
