package ads.bridge;

import android.webkit.WebChromeClient;

/** A WebChromeClient set on a throw-away WebView to learn how the installed client can be read back. */
public final class ProbeWebChromeClient extends WebChromeClient {
    public final WebChromeClient delegate;

    public ProbeWebChromeClient(WebChromeClient delegate) {
        this.delegate = delegate;
    }
}
