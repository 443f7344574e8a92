/*
 * Background task that loads the stored records for one label and slot, decrypts them, parses each
 * one into a TrackedEvent and passes the list to a BatchDispatchTask. Records come from the
 * SignedResponse held as the label source's delegate, under a key built from the label name. When
 * the task fails, onError posts an EmptyListDispatchTask instead, so a dispatch still follows.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

import storage.SignedResponse;

public final class ParseResponseTask extends Task2 {

    public final TaggedLabel label;
    public final int slot;
    public final ActivityTracker2 tracker;

    public ParseResponseTask(TaggedLabel label, int slot, ActivityTracker2 tracker) {
        this.label = label;
        this.slot = slot;
        this.tracker = tracker;
    }

    @Override
    public final void execute() {
        HashMap hashMap;
        ArrayList arrayList = new ArrayList();
        DelegatingAdapter delegatingAdapter = this.label.source;
        StringBuilder sb = new StringBuilder();
        String key = AdEventListener.finishString(this.label.name, StringFog.decrypt("", ""), sb);
        int i2 = this.slot;
        // The source's delegate must be a SignedResponse. Any other type throws ClassCastException
        // here, outside the try block.
        SignedResponse response = (SignedResponse) delegatingAdapter.delegate;
        response.getClass();
        try {
            HashMap stored = response.store.readAll(i2, key);
            HashMap hashMap3 = new HashMap();
            for (String str : (Set<String>) stored.keySet()) {
                String str2 = (String) stored.get(str);
                // Null and empty values are skipped, and a value that fails to decrypt is dropped
                // alone, so one bad record does not lose the rest.
                if (str2 != null) {
                    if (!TextUtils.isEmpty(str2)) {
                        try {
                            hashMap3.put(str, response.cipher.decrypt(str2));
                        } catch (BridgeException u) {
                        }
                    }
                }
            }
            hashMap = hashMap3;
        } catch (Throwable th) {
            hashMap = null;
        }
        for (String str3 : (Collection<String>) hashMap.values()) {
            try {
                // Each record must be a JSON object holding a nested object under one key. The
                // other key is read with optString, so it may be absent and then becomes an empty
                // string.
                JSONObject jSONObject = new JSONObject(str3);
                JSONObject jSONObject2 = jSONObject.getJSONObject(StringFog.decrypt("", ""));
                String optString = jSONObject.optString(StringFog.decrypt("", ""));
                arrayList.add(new TrackedEvent(optString, jSONObject2));
            } catch (Exception e) {
                AdQualityLog.logErrorInternal(TaggedLabel.describe(this.label), StringFog.decrypt("", ""), AdEventListener.concatDecrypted("", "", str3), null, null, true);
            }
        }
        // The batch is posted even when no record parsed, in which case it carries an empty list.
        ThreadPoster.runInBackground(new BatchDispatchTask(this, arrayList));
    }

    @Override
    public final void onError(Throwable th) {
        super.onError(th);
        // The parent error handling runs first, and then an empty-list dispatch takes the place of
        // the normal result.
        ThreadPoster.runInBackground(new EmptyListDispatchTask(this));
    }
}
