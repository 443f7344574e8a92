// Stand-in of the Unity Ads SDK (an ad service, not rebuilt here).
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
