/*
 * Stores a tracked event's JSON under a key built from the sender's label and the event's path. It
 * first checks a per-label count, so that no more events are stored once that count passes 10000.
 * Whatever happens, the optional shutdown callback is then queued on a background thread.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;

import storage.SignedResponse;

public final class EventSendTask extends Task2 {
    public final TaggedLabel sender;
    public final TrackedEvent source;
    public final ShutdownTask2 callback;

    public EventSendTask(TaggedLabel taggedLabel, TrackedEvent delegatingAdapter, ShutdownTask2 shutdownTask2) {
        this.sender = taggedLabel;
        this.source = delegatingAdapter;
        this.callback = shutdownTask2;
    }

    @Override
    public final void execute() {
        TrackedEvent delegatingAdapter = this.source;
        ShutdownTask2 shutdownTask22 = this.callback;
        TaggedLabel taggedLabel = this.sender;
        try {
            DelegatingAdapter manager = taggedLabel.source;
            String label = taggedLabel.label;
            // The counter key is derived from the label, so each label is capped separately.
            String countKey = label + StringFog.decrypt("", "");
            SignedResponse handle = (SignedResponse) manager.delegate;
            int count = 0;
            try {
                // A failing count lookup leaves `count` at 0, so the event is still stored.
                count = handle.store.count(countKey);
            } catch (Throwable ignored) {
            }
            // The limit is inclusive: at 10000 the event is still stored, at 10001 it is skipped
            // silently.
            if (count <= 10000) {
                String str = label + delegatingAdapter.path;
                // With a non-null label and path, this is empty only when both parts are empty
                // strings; the event is then logged as an error and dropped.
                if (TextUtils.isEmpty(str)) {
                    AdQualityLog.logErrorInternal(TaggedLabel.describe(taggedLabel), StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""), null, null, true);
                    return;
                }
                String json;
                try {
                    json = delegatingAdapter.toJson().toString();
                } catch (JSONException e) {
                    // An event whose JSON cannot be built is dropped without logging, but the
                    // `finally` block still runs.
                    return;
                }
                AdQualityLog.logDebugWithValue(TaggedLabel.describe(taggedLabel), StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""), json, true);
                taggedLabel.source.putStoredValue(str, json);
            }
        } finally {
            // Runs on every exit path, including the count cap, an empty key and a JSON failure,
            // so the callback is never skipped.
            if (shutdownTask22 != null) {
                ThreadPoster.runInBackground(shutdownTask22);
            }
        }
    }
}
