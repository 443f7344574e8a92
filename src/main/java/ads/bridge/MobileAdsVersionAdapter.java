/*
 * AdMob adapter that reports the Mobile Ads SDK version as a string. It maps one key name to the
 * VersionInfo class and leaves every other name to the parent's resolveClass.
 */
package ads.bridge;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MobileAdsVersionAdapter extends AdMobAdapter {

    public static final String versionKey = StringFog.decrypt("", "");

    @Override
    public final String getVersion() {
        return MobileAds.getVersion().toString();
    }

    @Override
    public final Class resolveClass(String str) {
        // The hash comparison is a cheap filter before equals, and any string with a different
        // hash goes straight to the parent lookup.
        if (str.hashCode() != -1938329210 || !str.equals(versionKey)) {
            return super.resolveClass(str);
        }
        return VersionInfo.class;
    }

    public MobileAdsVersionAdapter(String str) {
        super(str);
    }
}
