// Stand-in of the Yandex Mobile Ads (com.yandex.mobile.ads) ad SDK: only what ads/bridge uses.
package com.yandex.mobile.ads.video.playback.model;

public class MediaFile {
    public String url;
    public String getUrl() { return url; }
}
