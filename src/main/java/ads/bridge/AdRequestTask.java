package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import ads.support.SessionHolder;
import ads.util.StringParts;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class AdRequestTask extends Task2 {
    public final RequestOwner owner;
    public final JSONObject config;

    @Override
    public final void execute() {
        SessionHolder state = this.owner.state;
        JSONObject config = this.config;
        ((EventSender) state.session).sessionCounter.record(config);
        EventSender analyticsSession = (EventSender) state.session;
        ServiceHolder adHolder = analyticsSession.receiverHolder;
        StringConstants eventConfig = analyticsSession.eventConfig;
        String finalVariableKey;
        // The branch only decides the fallback key: primaryKey when secondary mode is off,
        // secondaryKey when it is on. The lookup steps are the same in both branches.
        if (!SettingsHolder2.getInstance().secondaryEnabled) {
            ArrayConfigLoader arrayConfigLoader = analyticsSession.getConfig();
            JSONObject data;
            // The loader's data is read under its own lock so that a concurrent reload cannot
            // expose a half-written reference.
            synchronized (arrayConfigLoader) {
                data = (JSONObject) arrayConfigLoader.data;
            }
            // A nested object in the data can override the key; when it is missing, or has no
            // entry, the chosen fallback key is used.
            JSONObject configJson = data.optJSONObject(StringFog.decrypt("", ""));
            if (configJson != null) {
                finalVariableKey = configJson.optString(StringFog.decrypt("", ""), arrayConfigLoader.primaryKey);
            } else {
                finalVariableKey = arrayConfigLoader.primaryKey;
            }
        } else {
            ArrayConfigLoader arrayConfigLoader = analyticsSession.getConfig();
            JSONObject data;
            synchronized (arrayConfigLoader) {
                data = (JSONObject) arrayConfigLoader.data;
            }
            JSONObject configJson = data.optJSONObject(StringFog.decrypt("", ""));
            if (configJson != null) {
                finalVariableKey = configJson.optString(StringFog.decrypt("", ""), arrayConfigLoader.secondaryKey);
            } else {
                finalVariableKey = arrayConfigLoader.secondaryKey;
            }
        }
        // A null prefix or key is treated as empty, so a URL is only empty when both parts are
        // empty. In that case the verbose-log branch at the end runs.
        String key = eventConfig.valueB;
        StringBuilder sB = new StringBuilder();
        StringParts.appendAll(key == null ? "" : key, "", "", sB);
        String url = sB.append(finalVariableKey == null ? "" : finalVariableKey).toString();
        EventSender analyticsSession2 = (EventSender) state.session;
        SdkSettings settings = analyticsSession2.uploader.config;
        Context context = analyticsSession2.context;
        RemoteConfig2 remoteConfig2 = SettingsHolder2.getInstance();
        JSONObject json;
        synchronized (remoteConfig2) {
            json = (JSONObject) remoteConfig2.settings;
        }
        // WebView use needs both the settings flag (default false) and a retry count that differs
        // from the last recorded one. With equal counts, for example 2 and 2, the flag is false.
        boolean enableWebViewForRequest = json.optBoolean(remoteConfig2.enabledKey, false)
                && remoteConfig2.lastRetryCount != remoteConfig2.getRetryCount();
        CallContext callContext = new CallContext(state, 17);
        if (!TextUtils.isEmpty(url)) {
            ConnectionState connectionState = new ConnectionState(config, url, settings, context, enableWebViewForRequest);
            // A ready holder means a request is already handled, so a warning is logged and
            // nothing is sent.
            if (adHolder.ready) {
                AdQualityLog.logWarning(ServiceHolder.label, StringFog.decrypt("", ""));
            } else {
                LoadAdTask dispatchTask = new LoadAdTask(adHolder, callContext, connectionState);
                String executorTag = BackgroundExecutor.TAG;
                try {
                    // Each request gets its own single-thread executor. A failure to submit is
                    // logged and not rethrown, so execute() always returns normally.
                    Executors.newSingleThreadExecutor().execute(dispatchTask);
                } catch (Throwable e) {
                    AdEventListener.logException(BackgroundExecutor.TAG, StringFog.decrypt("", ""), e, false);
                }
            }
        } else {
            String tag = ServiceHolder.label;
            String message = StringFog.decrypt("", "");
            AdQualityLog.logVerbose(tag, tag, message, true);
        }
    }

    public AdRequestTask(RequestOwner owner, JSONObject config) {
        this.owner = owner;
        this.config = config;
    }
}
