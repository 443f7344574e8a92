/*
 * Task that sends the user segment as an analytics event. It first checks under the session's lock
 * that the session is initialized and logs a forced error if it is not. It then stops quietly if
 * no analytics session exists. Otherwise it copies the segment's custom data and adds only the
 * fields that are set before calling trackEvent.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentUploadTask extends Task2 {
    public final ISAdQualitySegment segment;
    public final AdStateHolder session;

    public SegmentUploadTask(AdStateHolder session, ISAdQualitySegment segment) {
        this.session = session;
        this.segment = segment;
    }

    @Override
    public final void execute() {
        boolean active;
        AdStateHolder holder = this.session;
        // The flag is read under the holder's own lock so the check sees a value written by
        // another thread.
        synchronized (holder) {
            active = holder.initialized;
        }
        if (!active) {
            AdQualityLog.logErrorForced(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""));
            return;
        }

        AnalyticsSession sender = this.session.analyticsSession;
        if (sender == null) {
            return;
        }
        ISAdQualitySegment segment = this.segment;
        String eventName = StringFog.decrypt("", "");
        // Custom data forms the base, so a custom entry under the same key as a standard field is
        // overwritten by that field.
        JSONObject data = new JSONObject(segment.getCustomData());
        try {
            if (!TextUtils.isEmpty(segment.getName())) {
                data.put(StringFog.decrypt("", ""), segment.getName());
            }
            // Sentinels mark unset fields: -1 for age and level, -1.0 for purchases total, 0 for
            // creation date, empty for strings and null for paying. For example, a segment with a
            // name and age -1 adds only the name.
            if (segment.getAge() != -1) {
                data.put(StringFog.decrypt("", ""), segment.getAge());
            }
            if (!TextUtils.isEmpty(segment.getGender())) {
                data.put(StringFog.decrypt("", ""), segment.getGender());
            }
            if (segment.getLevel() != -1) {
                data.put(StringFog.decrypt("", ""), segment.getLevel());
            }
            if (segment.getIsPaying() != null) {
                data.put(StringFog.decrypt("", ""), segment.getIsPaying().get());
            }
            if (segment.getInAppPurchasesTotal() != -1.0) {
                data.put(StringFog.decrypt("", ""), segment.getInAppPurchasesTotal());
            }
            if (segment.getUserCreationDate() != 0L) {
                data.put(StringFog.decrypt("", ""), segment.getUserCreationDate());
            }
        } catch (JSONException e) {
            // Whatever was added before the failure is still sent
        }
        sender.trackEvent(eventName, data, null, null);
    }
}
