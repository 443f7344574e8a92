/*
 * WebViewApp subclass that holds another WebViewApp and returns that same instance from
 * ValueSupplier.supply().
 */
package ads.bridge;

import com.unity3d.services.core.webview.WebViewApp;

public final class WebViewAppWrapper extends WebViewApp implements ValueSupplier {
   public final WebViewApp delegate;

   public WebViewAppWrapper(WebViewApp app) {
      this.delegate = app;
   }

   @Override
   public final Object supply() {
      return this.delegate;
   }
}
