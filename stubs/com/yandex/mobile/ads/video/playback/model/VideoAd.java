// Stand-in of the Yandex Mobile Ads (com.yandex.mobile.ads) ad SDK: only what ads/bridge uses.
package com.yandex.mobile.ads.video.playback.model;

public class VideoAd {
    public MediaFile mediaFile;
    public MediaFile getMediaFile() { return mediaFile; }
    public com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener videoAdPlaybackListener;
    public void setVideoAdPlaybackListener(com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener listener) { this.videoAdPlaybackListener = listener; }
}
