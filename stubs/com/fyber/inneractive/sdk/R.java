// Stand-in of the Fyber Marketplace (com.fyber.inneractive.sdk) ad SDK: only what ads/bridge uses.
package com.fyber.inneractive.sdk;

public class R {
    public static final class id { public static int inneractive_webview_mraid; }
}
