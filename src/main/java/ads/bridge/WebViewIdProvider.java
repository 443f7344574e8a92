/*
 * Function adapter whose apply ignores its arguments and returns a fixed view resource id from the
 * library's R class, boxed as an Integer.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.R;

import java.util.ArrayList;

public final class WebViewIdProvider implements Function {
    public final Provider provider;

    public WebViewIdProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object apply(ArrayList list, CallContext context) {
        return R.id.inneractive_webview_mraid;
    }
}
