package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;

/** The WebView an agent serves, held weakly so that the agent does not keep it alive. */
public final class AgentRef {
    public static final String logTag = StringFog.decrypt("", "");
    public final WeakReference view;

    public AgentRef(WebView webView) {
        this.view = new WeakReference(webView);
    }
}
