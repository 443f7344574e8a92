// Stand-in of the Unity Ads SDK (an ad service, not rebuilt here): no attribution service is available.
package com.unity3d.ads.core.domain.attribution;

import android.content.Context;

public final class AndroidAttribution {
    public static Object a(AndroidAttribution attribution, Context context) {
        return Boolean.FALSE;
    }
}
