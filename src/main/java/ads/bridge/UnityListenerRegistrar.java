/*
 * Function that registers argument 0 as an ads listener through the static `addListener` call and
 * always returns null.
 */
package ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerRegistrar
        implements Function {
    public final UnityWebViewBridge owner;

    public UnityListenerRegistrar(UnityWebViewBridge paramUnityWebViewBridge) {
        this.owner = paramUnityWebViewBridge;
    }

    @Override
    public final Object invoke(ArrayList paramArrayList, CallContext paramCallContext) {
        UnityAds.addListener((IUnityAdsListener) paramArrayList.get(0));
        return null;
    }
}
