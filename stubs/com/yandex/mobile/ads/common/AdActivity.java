// Stand-in of the Yandex Mobile Ads (com.yandex.mobile.ads) ad SDK: only what ads/bridge uses.
package com.yandex.mobile.ads.common;

public class AdActivity {}
