package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.banners.BannerView;

import java.util.HashMap;

public final class UnityAdsAdapter extends BaseAdapterRegistry {
    public static final String adUnitKeyOne = StringFog.decrypt("", "");
    public static final String adUnitKeyTwo = StringFog.decrypt("",
            "");
    public static final String bannerKeyOne = StringFog.decrypt("", "");
    public static final String bannerKeyTwo = StringFog.decrypt("",
            "");

    @Override
    public final String computeName() {
        String version = UnityAds.getVersion();
        return version != null ? version.split(StringFog.decrypt("", ""))[0] : null;
    }

    @Override
    public final HashMap createHandlers() {
        return new HashMap();
    }

    @Override
    public final Class findClass(String str) {
        char c;
        int hashCode = str.hashCode();
        if (hashCode != 252148886) {
            if (hashCode != 961844241) {
                if (hashCode != 1067215379) {
                    if (hashCode == 1531208100 && str.equals(adUnitKeyTwo)) {
                        c = '\u0001';
                        switch (c) {
                            case '\u0000':
                            case '\u0001':
                                return AdUnitActivity.class;
                            case '\u0002':
                            case '\u0003':
                                return BannerView.class;
                            default:
                                return null;
                        }
                    }
                } else if (str.equals(bannerKeyTwo)) {
                    c = '\u0003';
                    switch (c) {
                        case '\u0000':
                        case '\u0001':
                            return AdUnitActivity.class;
                        case '\u0002':
                        case '\u0003':
                            return BannerView.class;
                        default:
                            return null;
                    }
                }
            } else if (str.equals(bannerKeyOne)) {
                c = '\u0002';
                switch (c) {
                    case '\u0000':
                    case '\u0001':
                        return AdUnitActivity.class;
                    case '\u0002':
                    case '\u0003':
                        return BannerView.class;
                    default:
                        return null;
                }
            }
        } else if (str.equals(adUnitKeyOne)) {
            c = '\u0000';
            switch (c) {
                case '\u0000':
                case '\u0001':
                    return AdUnitActivity.class;
                case '\u0002':
                case '\u0003':
                    return BannerView.class;
                default:
                    return null;
            }
        }
        c = '\uffff';
        switch (c) {
            case '\u0000':
            case '\u0001':
                return AdUnitActivity.class;
            case '\u0002':
            case '\u0003':
                return BannerView.class;
            default:
                return null;
        }
    }

    public UnityAdsAdapter(String str) {
        super(str);
    }
}
