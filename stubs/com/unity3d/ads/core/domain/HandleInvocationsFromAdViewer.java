// Stand-in of the Unity Ads SDK (an ad service, not rebuilt here): there is no ad viewer, so nothing is handled.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;

public final class HandleInvocationsFromAdViewer {
    public static Object u(HandleInvocationsFromAdViewer handler, String a, String b, String c, AdObject ad) {
        return null;
    }
}
