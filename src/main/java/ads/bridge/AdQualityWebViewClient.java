/*
 * Wraps a WebView's existing client so the layer sees page lifecycle events without changing what
 * the page's own client decides. Page start, page finish and visited-history updates first notify
 * the WebViewAgent, when there is one, and are then passed on. Every other override forwards
 * straight to the delegate and returns its result unchanged.
 */
package ads.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The layer's WebViewClient: tells its agent about page loads and hands every call on to the page's own client. */
public final class AdQualityWebViewClient extends WebViewClient {
    /**
     * May be null; the three notifying callbacks then skip it and still forward to the delegate.
     */
    public final WebViewAgent agent;
    public final WebViewClient delegate;

    public AdQualityWebViewClient(WebViewAgent agent, WebViewClient delegate) {
        this.agent = agent;
        // Putting DefaultWebViewClient in place of a missing client lets every override call the
        // delegate without a null check.
        this.delegate = delegate != null ? delegate : new DefaultWebViewClient();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Both overloads are forwarded because WebView may call either one, depending on the
        // platform level; the page's own client keeps deciding whether a URL load is overridden.
        return this.delegate.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return this.delegate.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The agent is told before the delegate runs, so it has already seen the start even if the
        // delegate's handler throws.
        if (this.agent != null) {
            this.agent.onPageStarted(view, url);
        }
        this.delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (this.agent != null) {
            // For a finished load the agent receives only the view, not the URL.
            this.agent.onPageLoaded(view);
        }
        this.delegate.onPageFinished(view, url);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (this.agent != null) {
            this.agent.onPageChanged(view, url, isReload);
        }
        this.delegate.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        this.delegate.onLoadResource(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return this.delegate.shouldInterceptRequest(view, request);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        this.delegate.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        this.delegate.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The SslErrorHandler reaches the delegate untouched, so whether the load proceeds or is
        // cancelled is left to the page's client.
        this.delegate.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // The delegate's answer decides whether the app goes on after the renderer process dies,
        // so it is returned unaltered.
        return this.delegate.onRenderProcessGone(view, detail);
    }
}
