package ads.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

public final class VideoMediaFileGetter implements Function {
    public final YandexAdapter owner;

    public VideoMediaFileGetter(YandexAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        VideoAd ad = (VideoAd) arrayList.get(0);
        return ad.getMediaFile();
    }
}
