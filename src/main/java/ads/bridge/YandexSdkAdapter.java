/*
 * ImpressionSource that takes the YandexAds library version as its name and resolves one decrypted
 * class key straight to YandexAds.class, leaving every other name to the superclass lookup.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.YandexAds;

public final class YandexSdkAdapter extends ImpressionSource {
    public static final String yandexAdsKey;

    static {
        yandexAdsKey = StringFog.decrypt("", "");
    }

    @Override
    public final String computeName() {
        return YandexAds.getLibraryVersion();
    }

    @Override
    public final Class findClass(String str) {
        // The match is exact and case-sensitive, and a null str throws NullPointerException.
        return !str.equals(yandexAdsKey) ? super.findClass(str) : YandexAds.class;
    }

    public YandexSdkAdapter(String name) {
        super(name);
    }
}
