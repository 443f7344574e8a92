package ads.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Follows one WebView for the trackers: installs the clients that see its pages load and its JavaScript prompts,
 * and passes what they see to its listeners.
 */
public final class WebViewAgent {
    /** The agent of each WebView. */
    public static final WeakHashMap agents = new WeakHashMap();

    public final AgentRef agentRef;
    /** The prefix of the prompts the page's script sends to the layer. */
    public final String name;
    public final List listeners = new ArrayList();
    /** Whether the trackers still inject into this WebView; false once disposed. */
    public boolean tracking = true;
    /** The callback the page's events are answered through, when one is bound. */
    public WeakReference callback;

    public WebViewAgent(WebView webView, String name) {
        this.agentRef = new AgentRef(webView);
        this.name = name;
    }

    private ArrayList snapshot() {
        synchronized (this.listeners) {
            return new ArrayList(this.listeners);
        }
    }

    /** Puts the layer's WebViewClient in front of the page's own one, and its WebChromeClient where there is none. */
    public final void installClient() {
        WebView webView = (WebView) this.agentRef.view.get();
        if (webView == null) {
            return;
        }
        WebViewClient client = WebViewClientProvider.getWebViewClient(webView);
        if (!(client instanceof AdQualityWebViewClient)) {
            webView.setWebViewClient(new AdQualityWebViewClient(this, client));
        }
        WebChromeClient chromeClient = WebViewClientProvider.getWebChromeClient(webView);
        if (chromeClient == null) {
            webView.setWebChromeClient(new PromptProgressClient(this));
        }
    }

    public final void dispose() {
        this.tracking = false;
        synchronized (this.listeners) {
            this.listeners.clear();
        }
        WebView webView = (WebView) this.agentRef.view.get();
        if (webView != null) {
            agents.remove(webView);
        }
    }

    /** A prompt from the page: the ones that start with the agent's name are messages for the listeners. */
    public final void onPrompt(WebView webView, String message) {
        if (message == null || !message.startsWith(this.name)) {
            return;
        }
        String body = message.substring(this.name.length());
        for (Object listener : snapshot()) {
            ((WebViewCallback) listener).onMessage(webView, this.name, body);
        }
    }

    /** The page finished loading: the listeners attach to it again. */
    public final void onPageLoaded(WebView webView) {
        for (Object listener : snapshot()) {
            ((WebViewCallback) listener).onAttached(webView);
        }
    }

    public final void onPageStarted(WebView webView, String url) {
        for (Object listener : snapshot()) {
            ((WebViewCallback) listener).onPageStarted(webView, url);
        }
    }

    /** The WebView went to another page, or reloaded it. */
    public final void onPageChanged(WebView webView, String url, boolean reload) {
        for (Object listener : snapshot()) {
            ((WebViewCallback) listener).onVisibilityChanged(webView, url, reload);
        }
    }
}
