// Stand-in of the Tapjoy (com.tapjoy) ad SDK: only what ads/bridge uses.
package com.tapjoy;

public class TJSplitWebView {
    public String lastUrl;
    public String getLastUrl() { return lastUrl; }
}
