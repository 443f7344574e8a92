/*
 * Resets the flushing state of the analytics session reached through the call context, following
 * service, then provider, then activity tracker, then that tracker's own tracker. Each cast throws
 * if the object graph holds another type.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import callbacks.KeyProvider;
import servicewrapper.ServiceInner;

public final class ReportTask2 extends Task2 {

    public final CallContext holder;

    public ReportTask2(CallContext holder) {
        this.holder = holder;
    }

    @Override
    public final void execute() {
        KeyProvider keyProvider = (KeyProvider) ((ServiceInner) holder.service).provider;
        StringFog.decrypt("", "");
        ActivityTracker2 tracker = (ActivityTracker2) keyProvider.activityTracker;
        AnalyticsSession.resetFlushing(tracker.tracker);
    }
}
