// Stand-in of the Unity Ads SDK (an ad service, not rebuilt here): holder of the current web app.
package com.unity3d.services.core.webview;

public class WebViewApp {
    private static WebViewApp current;

    public static WebViewApp getCurrentApp() { return current; }

    public static void setCurrentApp(WebViewApp app) { current = app; }
}
