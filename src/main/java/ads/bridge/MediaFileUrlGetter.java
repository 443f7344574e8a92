/*
 * Script-callable function that returns the URL of the MediaFile passed as the first argument. The
 * call context and any further arguments are ignored.
 */
package ads.bridge;

import com.yandex.mobile.ads.video.playback.model.MediaFile;

import java.util.ArrayList;

public final class MediaFileUrlGetter implements Function {
    public final ImpressionSource owner;

    public MediaFileUrlGetter(ImpressionSource owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object invoke(ArrayList args, CallContext context) {
        MediaFile mediaFile = (MediaFile) args.get(0);
        this.owner.getClass();
        return mediaFile.getUrl();
    }
}
