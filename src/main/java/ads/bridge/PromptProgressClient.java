/*
 * A WebChromeClient that forwards JavaScript prompt messages to a WebViewAgent. It reports
 * onPageLoaded the first time progress reaches 100.
 */
package ads.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class PromptProgressClient extends WebChromeClient {
    public final WebViewAgent callback;
    /**
     * Only set to true in this class. Later reloads on the same client do not fire onPageLoaded
     * again unless other code resets the flag.
     */
    public boolean loaded = false;

    public PromptProgressClient(WebViewAgent callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        callback.onPrompt(view, message);
        // Returning false leaves the prompt to WebView's default handling instead of consuming it
        // here.
        return false;
    }

    // Notifies only the first time the page reaches full progress.
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100 && !loaded) {
            loaded = true;
            callback.onPageLoaded(view);
        }
    }
}
