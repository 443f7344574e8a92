package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;

import storage.StorageHandle;

public final class EventSendTask extends Task2 {
    public final TaggedLabel sender;
    public final DelegatingAdapter source;
    public final ShutdownTask2 callback;

    public EventSendTask(TaggedLabel taggedLabel, DelegatingAdapter delegatingAdapter, ShutdownTask2 shutdownTask2) {
        this.sender = taggedLabel;
        this.source = delegatingAdapter;
        this.callback = shutdownTask2;
    }

    @Override
    public final void execute() {
        DelegatingAdapter delegatingAdapter = this.source;
        ShutdownTask2 shutdownTask22 = this.callback;
        TaggedLabel taggedLabel = this.sender;
        try {
            StorageManager manager = taggedLabel.storage;
            String label = taggedLabel.label;
            String countKey = label + StringFog.decrypt("", "");
            StorageHandle handle = (StorageHandle) manager.handle;
            int count = 0;
            try {
                count = ((EntryCounter) handle.counter).count(countKey);
            } catch (Throwable ignored) {
            }
            if (count <= 10000) {
                String str = label + delegatingAdapter.path;
                if (TextUtils.isEmpty(str)) {
                    AdQualityLog.logErrorInternal(TaggedLabel.describe(taggedLabel), StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""), null, null, true);
                    return;
                }
                String json;
                try {
                    json = delegatingAdapter.toJson().toString();
                } catch (JSONException e) {
                    return;
                }
                AdQualityLog.logDebugWithValue(TaggedLabel.describe(taggedLabel), StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""), json, true);
                taggedLabel.storage.putStoredValue(str, json);
            }
        } finally {
            if (shutdownTask22 != null) {
                ThreadPoster.runInBackground(shutdownTask22);
            }
        }
    }
}
