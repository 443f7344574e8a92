/*
 * Maps each bridge callback onto a page handler method: onEvent to onPageLoaded, onRequest to
 * onPageEvent, onBridgeCall to onPageStarted, onResponse to onPageFinished, onError to
 * onPageError, onLoadFinished to onPageRender, onDismiss to onPageTouch and onSuccess to
 * onPageDismiss. The primary call returns before the matching task is posted. The secondary
 * handler therefore starts no earlier than the primary finishes. It gets the same objects, so any
 * change the primary makes to pageData is visible to it.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * An AdEventListener that fans out every page lifecycle callback to two
 * delegate handlers. The primary delegate is invoked synchronously; the
 * secondary is posted to run in the background.
 */
public final class DualDispatchListener extends AdEventListener implements BridgeEventHandler<WebView, View> {
  /**
   * Called directly on whichever thread delivers the callback.
   */
  public final PageEventHandler primary;
  /**
   * Reached only through a task object created anew for each callback.
   */
  public final PageEventHandler secondary;

  public DualDispatchListener(PageEventHandler primary, PageEventHandler secondary) {
    super(5);
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * pageData, the WebView and the views are shared with the background task, not copied.
   */
  @Override
  public final void onEvent(JSONObject pageData, WebView webView, WebViewMessageBridge bridge,
                                 View nodeView) {
    this.primary.onPageLoaded(pageData, webView, bridge, nodeView);
    ThreadPoster.runInBackground(
        new PageLoadedTask(this.secondary, pageData, webView, bridge, nodeView));
  }

  @Override
  public final void onRequest(JSONObject pageData, WebView webView, BridgeCallback eventDetails,
                                View nodeView) {
    this.primary.onPageEvent(pageData, webView, eventDetails, nodeView);
    ThreadPoster.runInBackground(
        new PageEventTask(this.secondary, pageData, webView, eventDetails, nodeView));
  }

  @Override
  public final void onBridgeCall(JSONObject pageData, WebView webView, View nodeView) {
    this.primary.onPageStarted(pageData, webView, nodeView);
    ThreadPoster.runInBackground(new PageStartedTask(this.secondary, pageData, webView, nodeView));
  }

  @Override
  public final void onResponse(JSONObject pageData, WebView webView, View nodeView) {
    this.primary.onPageFinished(pageData, webView, nodeView);
    ThreadPoster.runInBackground(
        new PageFinishedTask(this.secondary, pageData, webView, nodeView));
  }

  @Override
  public final void onError(JSONObject pageData, WebView webView, View nodeView) {
    this.primary.onPageError(pageData, webView, nodeView);
    ThreadPoster.runInBackground(
        new PageErrorTask(this.secondary, pageData, webView, nodeView));
  }

  @Override
  public final void onLoadFinished(JSONObject pageData, WebView webView, View nodeView) {
    this.primary.onPageRender(pageData, webView, nodeView);
    ThreadPoster.runInBackground(
        new PageRenderTask(this.secondary, pageData, webView, nodeView));
  }

  @Override
  public final void onDismiss(JSONObject pageData, WebView webView, BridgeCallback eventDetails,
                                View nodeView) {
    this.primary.onPageTouch(pageData, webView, eventDetails, nodeView);
    ThreadPoster.runInBackground(
        new PageTouchTask(this.secondary, pageData, webView, eventDetails, nodeView));
  }

  @Override
  public final void onSuccess(JSONObject pageData, WebView webView, View nodeView) {
    this.primary.onPageDismiss(pageData, webView, nodeView);
    ThreadPoster.runInBackground(
        new PageDismissTask(this.secondary, pageData, webView, nodeView));
  }
}
