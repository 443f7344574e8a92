// Stand-in of the Unity Ads SDK (an ad service, not rebuilt here): provides the SDK's named preference store.
package com.unity3d.services.core.di;

import android.content.Context;

public final class UnityAdsModule {
    public static Object c(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
