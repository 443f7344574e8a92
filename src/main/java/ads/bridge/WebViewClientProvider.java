/*
 * Finds the WebViewClient and WebChromeClient currently set on a WebView. Each getter first tries
 * the platform getter, and trusts it only after a single check on a throwaway WebView returns the
 * exact instance that was set. Failing that, probeClients runs once, setting known clients on a
 * throwaway WebView and recording in a FlagPair whether each is reached directly or one object
 * deeper. resolveHandler then repeats that search on the real WebView. Probe results live in
 * static fields shared by all calls, while the config is fetched again through getConfig at every
 * read.
 */
package ads.bridge;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * Resolves the {@link WebViewClient} and {@link WebChromeClient} installed
 * on a {@link WebView}.
 *
 * <p>On API levels 26+, when enabled by configuration, the public getters
 * are used if a one-time probe on a temporary WebView shows that they return
 * the installed client. Otherwise the client is located reflectively along
 * paths found by a one-time probe that installs known clients on a temporary
 * WebView.
 */
public abstract class WebViewClientProvider {

    public static final String tag = StringFog.decrypt("","");

    /** True until the one-time probe has run. */
    public static boolean needsProbe = true;
    /** True until the one-time WebViewClient-getter probe has run. */
    public static boolean webClientProbeNeeded = true;
    /** True until the one-time WebChromeClient-getter probe has run. */
    public static boolean chromeClientProbeNeeded = true;
    /** Result of the WebViewClient-getter probe. */
    public static boolean webClientSupported = false;
    /** Result of the WebChromeClient-getter probe. */
    public static boolean chromeClientSupported = false;
    /** Result of probing the {@code WebViewClient} installation path. */
    public static FlagPair webClientProbe = new FlagPair();
    /** Result of probing the {@code WebChromeClient} installation path. */
    public static FlagPair chromeClientProbe = new FlagPair();

    /**
     * Returns the client set on webView, and throws RuntimeException when neither the platform
     * getter nor the reflective search yields one.
     */
    public static WebViewClient getWebViewClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DefaultHbConfig config = getConfig();
            JSONObject json;
            // Only the reference to the current JSON is taken under the config's lock; the flag
            // lookup below runs on that snapshot.
            synchronized (config) {
                json = config.config;
            }
            // A missing flag counts as enabled, because optBoolean defaults to true here.
            if (json.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                if (webClientProbeNeeded) {
                    try {
                        // Cleared before probing so the probe runs at most once, even if it throws
                        // and leaves webClientSupported false.
                        webClientProbeNeeded = false;

                        WebView webView1 = new WebView(context);

                        AdQualityWebViewClient webClient = new AdQualityWebViewClient(null, new DefaultWebViewClient());
                        webView1.setWebViewClient(webClient);
                        WebViewClient stub = webView1.getWebViewClient();
                        // Equivalent to webClient == stub: the getter is trusted only when it
                        // returns the very instance just set, not a wrapper or a substitute.
                        webClientSupported = (webClient != stub == false);

                    } catch (Throwable t) {
                        AdEventListener.logError(tag, StringFog.decrypt("", ""), t, false);
                    }
                }
                // When the probe failed or found a mismatch, control falls through to the
                // reflective path below.
                if (webClientSupported) {
                    return webView.getWebViewClient();
                }
            }
        }

        // Runs the one-time reflective probe if it has not run yet, so webClientProbe is filled
        // before resolveHandler reads it.
        probeClients(webView.getContext());

        SdkMarker id = resolveHandler(webView, new ClassMatcher(WebViewClient.class, 1), webClientProbe);
        // A null result covers both a probe that found no path and a search that returned nothing
        // or threw.
        if (id == null) {
            throw new RuntimeException(StringFog.decrypt("", ""));
        } else {
            return (WebViewClient) ((MarkedValue) id).getValue();
        }
    }

    /**
     * Synchronized on the class; callers call it again for every config read rather than keeping
     * the result.
     */
    public static synchronized DefaultHbConfig getConfig() {
        return SettingsHolder2.getInstance().hbConfig;
    }

    /**
     * Searches a WebView that has probeClient set and reports where probeClient was found. flagOne
     * is set when the first search returns it directly, and flagTwo when only a second, nested
     * search from the first result reaches it. Both flags stay unset when neither search returns
     * it.
     */
    public static FlagPair probeClientCallbacks(WebView webView, Object probeClient, Matcher2 matcher) {
        FlagPair res = new FlagPair();

        ArrayConfigSource source = (ArrayConfigSource) getConfig().source;
        JSONArray array = source.json.optJSONArray(source.listKey);
        // Path entries come from the config array under listKey, or from source.defaultList when
        // that array is absent; the depth defaults to 7.
        List list = array == null ? source.defaultList : JsonUtils.toList(array);
        ArrayConfigSource source1 = (ArrayConfigSource) getConfig().source;
        SdkMarker id = invokeOnTarget(webView, matcher, list, source1.json.optInt(source1.depthKey, 7));

        if (id != null) {
            Object value = ((MarkedValue) id).getValue();
            // Identity comparison: only the exact probe instance counts as a hit.
            if (value == probeClient) {
                res.flagOne = true;
            } else {
                ArrayConfigSource source2 = (ArrayConfigSource) getConfig().source;
                JSONArray array1 = source2.json.optJSONArray(source2.nestedListKey);
                ArrayList list1 = array1 != null ? JsonUtils.toList(array1) : source2.nestedDefaultList;
                ArrayConfigSource source3 = (ArrayConfigSource) getConfig().source;
                // The nested search starts from the intermediate object and uses the nested list,
                // with a depth that defaults to 2.
                SdkMarker id1 = invokeOnTarget(value, matcher, list1, source3.json.optInt(source3.nestedDepthKey, 2));
                if (id1 != null && ((MarkedValue) id1).getValue() == probeClient) {
                    res.flagTwo = true;
                }
            }
        }
        return res;
    }

    /**
     * Repeats on a real WebView the search that probing found to work. With both flags false it
     * returns null without searching. With flagOne it returns the first search's result, and with
     * flagTwo it searches again from that result. Any throwable is logged and gives null.
     */
    public static SdkMarker resolveHandler(WebView webView, Matcher2 d, FlagPair p) {
        try {
            if (p.flagOne || p.flagTwo) {
                ArrayConfigSource source = (ArrayConfigSource) getConfig().source;
                JSONArray array = source.json.optJSONArray(source.listKey);
                List list = array != null ? JsonUtils.toList(array) : source.defaultList;
                ArrayConfigSource source1 = (ArrayConfigSource) getConfig().source;
                SdkMarker id = invokeOnTarget(webView, d, list, source1.json.optInt(source1.depthKey, 7));

                if (p.flagTwo && id != null) {
                    Object value = ((MarkedValue) id).getValue();
                    // The nested search runs only when the found object's runtime class differs
                    // from the member's declared type; otherwise that object is returned as it is.
                    if (value != null &&
                        (value.getClass().equals(((MarkedValue) id).member.getType()) == false)) {

                        ArrayConfigSource source2 = (ArrayConfigSource) getConfig().source;
                        JSONArray array1 = source2.json.optJSONArray(source2.nestedListKey);
                        ArrayList list1 = array1 != null ? JsonUtils.toList(array1) : source2.nestedDefaultList;
                        ArrayConfigSource source3 = (ArrayConfigSource) getConfig().source;
                        id = invokeOnTarget(value, d, list1, source3.json.optInt(source3.nestedDepthKey, 2));

                    }
                }
                // With flagTwo set but a null first result, this returns null.
                return id;
            }
        } catch (Throwable t) {
            AdEventListener.logError(tag, StringFog.decrypt("", ""), t, false);
        }
        return null;
    }

    /**
     * Builds a CallSpec for one search and hands it to FieldResolver.INSTANCE.dispatch, which
     * returns the marker it finds or null. step becomes the search depth, and callbacks is used
     * both as the context's entries and as the options' entries.
     */
    public static SdkMarker invokeOnTarget(Object target, Matcher2 matcher, List callbacks, int step) {

        FieldResolver requests = FieldResolver.INSTANCE;
        CallContext ctx = new CallContext(callbacks, 0);
        CallSpec spec = new CallSpec(15);
        CallOptions options = (CallOptions) spec.options;
        options.index = -1;
        spec.matcher = matcher;
        spec.context = ctx;
        options.entries = callbacks;
        options.depth = step;
        options.matcherType = matcher.getClass();
        options.contextType = CallContext.class;
        return requests.dispatch(target, spec);
    }

    /**
     * Mirrors getWebViewClient for WebChromeClient, using ProbeWebChromeClient, the chrome flags
     * and chromeClientProbe.
     */
    public static WebChromeClient getWebChromeClient(WebView webView) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DefaultHbConfig config = getConfig();
            JSONObject json;
            synchronized (config) {
                json = config.config;
            }
            if (json.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();

                if (chromeClientProbeNeeded) {
                    // Cleared first, so this probe also runs at most once.
                    chromeClientProbeNeeded = false;
                    WebView webView2 = new WebView(context);

                    ProbeWebChromeClient webClient = new ProbeWebChromeClient( new DefaultWebChromeClient());
                    webView2.setWebChromeClient(webClient);
                    WebChromeClient stub = webView2.getWebChromeClient();

                    // Same identity test as for WebViewClient: supported only when the getter
                    // returns webClient itself.
                    chromeClientSupported = (webClient != stub == false);

                }
                if (chromeClientSupported) {
                    return webView.getWebChromeClient();
                }
            }
        }

        // Makes sure chromeClientProbe is filled before resolveHandler reads it.
        probeClients(webView.getContext());

        SdkMarker id = resolveHandler(webView, new ClassMatcher(WebChromeClient.class, 1), chromeClientProbe);
        if (id == null) {
            throw new RuntimeException(StringFog.decrypt("", ""));
        } else {
            return (WebChromeClient) ((MarkedValue) id).getValue();
        }
    }

    /**
     * One-time probe shared by both getters: it sets one known client of each kind on a single
     * throwaway WebView and stores where each was found.
     */
    public static void probeClients(Context context) {
        if (needsProbe) {
            // do detection at very first call
            needsProbe = false;
            try {
                WebView webView = new WebView(context);

                AdQualityWebViewClient webViewClientProbe = new AdQualityWebViewClient(null, new DefaultWebViewClient());
                webView.setWebViewClient(webViewClientProbe);

                ProbeWebChromeClient webChromeClientProbe = new ProbeWebChromeClient(new DefaultWebChromeClient());
                webView.setWebChromeClient(webChromeClientProbe);

                // webClientProbe is assigned before the WebChromeClient search, so if that second
                // search throws, webClientProbe keeps its new value and chromeClientProbe keeps
                // its old one.
                webClientProbe = probeClientCallbacks(webView, webViewClientProbe, new ClassMatcher(WebViewClient.class, 1));
                chromeClientProbe = probeClientCallbacks(webView, webChromeClientProbe, new ClassMatcher(WebChromeClient.class, 1));
            } catch (Throwable t) {
                AdEventListener.logError(tag, StringFog.decrypt("", ""), t, false);
            }
        }
    }
}
