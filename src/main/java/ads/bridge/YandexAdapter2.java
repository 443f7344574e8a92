/*
 * Factory entry for the Yandex ads SDK. It reports its key and YandexAds as its adapter class, and
 * creates a new YandexSdkAdapter with a fixed name on each call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.YandexAds;

public final class YandexAdapter2 extends MobileAdsFactory {

    @Override public final String getKey() { return StringFog.decrypt("", ""); }
    @Override public final Class loadAdapterClass() { return YandexAds.class; }
    @Override public final BaseAdapterRegistry createAdapter() { return new YandexSdkAdapter(StringFog.decrypt("", "")); }
}
