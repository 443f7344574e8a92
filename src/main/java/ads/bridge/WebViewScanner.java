package ads.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewScanner extends AdEventReporter {
    public final WeakHashMap viewToBridge = new WeakHashMap<>();
    public final WeakHashMap attachedViews = new WeakHashMap<>();
    public final WeakHashMap layoutListenedViews = new WeakHashMap<>();
    public final ViewLayoutListener layoutChangeListener;
    public AdConfig4 config = new AdConfig4();
    public BoundCallback adapter;
    public Class targetClass;
    public final ArrayList pendingViews = new ArrayList<>();
    public final AttachListener attachListener;
    public static final String logTag = StringFog.decrypt("", "");

    public WebViewScanner(JSONObject params, BoundCallback adapter) {
        this.config = new AdConfig4(params);
        this.adapter = adapter;
        this.layoutChangeListener = new ViewLayoutListener(this);
        this.attachListener = new AttachListener(this, 0);
        LoadCallback2.getInstance().addListener(this.attachListener);
    }

    /** A scanner for a config given as it is (the JSON form's keys are hidden strings); it starts with that config. */
    public WebViewScanner(AdConfig4 config, BoundCallback adapter) {
        this.config = config;
        this.adapter = adapter;
        this.layoutChangeListener = new ViewLayoutListener(this);
        this.attachListener = new AttachListener(this, 0);
        LoadCallback2.getInstance().addListener(this.attachListener);
    }

    public static void scanViews(WebViewScanner scanner, ArrayList views) {
        outer:
        for (int i = 0; i < views.size(); i++) {
            View view = (View) views.get(i);
            AdConfig4 config = scanner.config;
            if (scanner.adapter != null) {
                List packagePrefixes = config.packagePrefixes;
                if (packagePrefixes != null && !packagePrefixes.isEmpty()) {
                    String packageName = view.getClass().getPackage().getName();
                    Iterator iterator = packagePrefixes.iterator();
                    String prefix;
                    // skip the view unless its package starts with one of the configured prefixes (at most three parts)
                    do {
                        if (!iterator.hasNext()) {
                            continue outer;
                        }
                        prefix = (String) iterator.next();
                        if (!TextUtils.isEmpty(prefix)) {
                            List parts = Arrays.asList(prefix.split(StringFog.decrypt("", "")));
                            if (parts.size() > 3) {
                                prefix = TextUtils.join(StringFog.decrypt("", ""), parts.subList(0, 3));
                            }
                        } else {
                            prefix = null;
                        }
                    } while (TextUtils.isEmpty(prefix) || !packageName.startsWith(prefix));
                }
                BoundCallback adapter = scanner.adapter;
                CallbackTarget filter = adapter.target;
                AdManager manager = adapter.manager;
                List singleView = Collections.singletonList(view);
                ScriptScope session = manager.scope;
                if (!filter.invoke(session, session.root, manager, singleView).isTruthy()) {
                    continue;
                }
            }
            WeakHashMap attachedViews = scanner.attachedViews;
            if (config.trackViewsDirectly) {
                if ((WebViewScanner) attachedViews.get(view) == null) {
                    attachedViews.put(view, scanner);
                    scanner.onBridgeCall(new JSONObject(), view, null);
                } else if (config.reportRepeatedly) {
                    scanner.onBridgeCall(new JSONObject(), view, null);
                }
            } else {
                ArrayList webViews = new ArrayList<>();
                ActivityUtils.collectViews(view, WebView.class, null, false,
                        config.scanHiddenViews, config.scanDepth, config.ignoredViewClasses, webViews);
                if (view instanceof WebView) {
                    webViews.add((WebView) view);
                }
                for (WebView webView : (ArrayList<WebView>) webViews) {
                    if (attachedViews.get(webView) == null
                            && webView.getClass().getName().startsWith(config.webViewClassPrefix)) {
                        WebViewBridge bridge = new WebViewBridge();
                        scanner.viewToBridge.put(webView, bridge);
                        String keys = config.bridgeKeys;
                        List keyList = TextUtils.isEmpty(keys) ? null
                                : Arrays.asList(keys.split(StringFog.decrypt("", "")));
                        bridge.mode = config.bridgeMode;
                        bridge.script = new InjectionScript(config.injectionScript, config.injectionScriptParams);
                        bridge.name = config.bridgeName;
                        bridge.keys = keyList;
                        bridge.callback = new BridgeCallback(scanner);
                        bridge.attach(webView);
                        bridge.viewId = Integer.toHexString(webView.hashCode());
                        attachedViews.put(webView, scanner);
                    }
                }
            }
        }
    }

    @Override
    public final String computeId(Object o) {
        return null;
    }

    public final void trackView(View rootView) {
        try {
            if (this.targetClass == null) {
                this.targetClass = Class.forName(this.config.adUnitId);
            }

            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }

            if (!this.config.clickUrls.isEmpty()) {
                Activity boundActivity = ActivityUtils.findActivity(rootView);
                if (boundActivity != null && this.config.clickUrls.contains(boundActivity.getClass().getName())) {
                    return;
                }
            }

            ThreadPoster.postToBackground(new ViewScanTask(this, activity, rootView));
        } catch (Throwable e) {
            AdQualityLog.logError(
                    logTag,
                    StringFog.decrypt("", "") + this.config.adUnitId + StringFog.decrypt("", "") + e.getLocalizedMessage()
            );
            this.detach();
        }
    }

    public final void detach() {
        this.next = null;
        LoadCallback2.getInstance().removeListener(this.attachListener);
        WeakHashMap layoutListenedViews = this.layoutListenedViews;
        HashSet views = new HashSet<>(layoutListenedViews.keySet());
        layoutListenedViews.clear();
        for (View v : (HashSet<View>) views) {
            v.removeOnLayoutChangeListener(this.layoutChangeListener);
        }
    }
}
