/*
 * A WebChromeClient that overrides nothing, so every callback keeps the platform's default
 * behavior.
 */
package ads.bridge;

import android.webkit.WebChromeClient;

public final class DefaultWebChromeClient extends WebChromeClient {
}
