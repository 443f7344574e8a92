// Stand-in of the Unity Ads SDK (an ad service, not rebuilt here): an interface, so it can be proxied.
package com.unity3d.ads;

public interface IUnityAdsListener {
}
