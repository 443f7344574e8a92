// Stand-in of the Unity Ads SDK (an ad service, not rebuilt here).
package com.unity3d.services.core.webview;

public enum WebViewEventCategory { ADUNIT, BROADCAST, CACHE, CONNECTIVITY, LIFECYCLE, REQUEST, RESOLVE, STORAGE, VIDEOPLAYER }
