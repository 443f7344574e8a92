/*
 * Bridge function that sets a VideoEventListener (argument 1) on a Yandex VideoController
 * (argument 0) and returns null, since the call is made only for its side effect.
 */
package ads.bridge;

import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;

import java.util.ArrayList;

public final class VideoListenerSetter implements Function {
    public final ImpressionSource owner;

    public VideoListenerSetter(ImpressionSource yandexAdapter) {
        this.owner = yandexAdapter;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        VideoController controller = (VideoController) arrayList.get(0);
        VideoEventListener listener = (VideoEventListener) arrayList.get(1);
        controller.setVideoEventListener(listener);
        return null;
    }
}
