/*
 * Function that reads argument 0 as a `VideoAd` and returns its media file.
 */
package ads.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

public final class VideoMediaFileGetter implements Function {
    public final ImpressionSource owner;

    public VideoMediaFileGetter(ImpressionSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        VideoAd ad = (VideoAd) arrayList.get(0);
        return ad.getMediaFile();
    }
}
