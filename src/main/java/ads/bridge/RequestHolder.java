/*
 * Callback for the remote config download. A 200 answer with a JSON body is applied, saved in the
 * background and announced to listeners. Any other answer is treated as a failure and may schedule
 * another try after a delay. The listener lists are copied under the config's lock and called
 * outside it, so a listener that takes the lock cannot deadlock here.
 */
package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import graphics.VectorColorSpec;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the answer to a remote config request: applies and stores the config, then tells the listeners
 * registered on RemoteConfig2. A failed load is tried again: encrypted up to the retry count, then once plain.
 */
public final class RequestHolder implements AdEventListener2 {
    public final Object owner;
    public final Object context;
    public final Object settings;

    public RequestHolder(RemoteConfig2 owner, Context context, SdkSettings settings) {
        this.owner = owner;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final void onAdLoaded(StatsHolder result) {
        RemoteConfig2 config = (RemoteConfig2) this.owner;
        String body = (String) result.first;
        int code = ((VectorColorSpec) result.second).index;
        JSONObject json = null;
        // Only a 200 with a non-empty body is parsed; a 304, or an empty 200, goes straight to
        // onAdFailed with the code appended to the message.
        if (code == 200 && !TextUtils.isEmpty(body)) {
            try {
                json = new JSONObject(body);
            } catch (JSONException e) {
                AdQualityLog.logErrorInternal(RemoteConfig2.LOG_TAG, RemoteConfig2.LOG_TAG, StringFog.decrypt("", ""), e, null, false);
            }
        }
        if (json == null) {
            onAdFailed(result, StringFog.decrypt("", "") + code);
            return;
        }
        // The config is applied before it is saved and before it is marked loaded, so the
        // listeners below see the new values.
        config.applyConfig(json);
        ThreadPoster.runInBackground(new EventRecordTask(config.storage, RemoteConfig2.settingsKey, body));
        ArrayList listeners;
        ArrayList pending;
        AdFlagUpdater flagUpdater;
        // The flags and snapshots are taken in one locked step; pending listeners are one-shot and
        // are cleared, while the listeners list is left as it is.
        synchronized (config) {
            flagUpdater = config.flagUpdater;
            config.loaded = true;
            config.ready = true;
            listeners = new ArrayList(config.listeners);
            pending = new ArrayList(config.pendingListeners);
            config.pendingListeners.clear();
        }
        for (Object listener : listeners) {
            ((Task) listener).execute();
        }
        for (Object listener : pending) {
            ((Listener) listener).onReady();
        }
        // The flag updater runs last, after every listener has run.
        if (flagUpdater != null) {
            flagUpdater.execute();
        }
    }

    @Override
    public final void onAdFailed(StatsHolder result, String error) {
        RemoteConfig2 config = (RemoteConfig2) this.owner;
        AdQualityLog.logError(RemoteConfig2.LOG_TAG, error);
        boolean retry;
        synchronized (config) {
            // With a retry count of 2 and the counter at 0, the first two failures raise it to 1
            // and 2 and retry, while the third raises it to 3 and stops.
            config.lastRetryCount++;
            retry = config.lastRetryCount <= config.getRetryCount();
        }
        if (retry) {
            // The retry runs off the main thread after the config's delay.
            ThreadPoster.postToBackgroundDelayed(new ReinitTask(this), config.getDelay());
        }
    }
}
