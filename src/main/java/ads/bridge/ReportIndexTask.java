/*
 * Task that reports an ad failure whose message ends with the index read from the holder's second
 * value.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import graphics.VectorColorSpec;

public final class ReportIndexTask extends Task2 {
    public final StatsHolder session;
    public final AdEventListener2 reporter;

    public ReportIndexTask(StatsHolder statsHolder, AdEventListener2 adEventListener2) {
        this.session = statsHolder;
        this.reporter = adEventListener2;
    }

    @Override
    public final void execute() {
        StatsHolder stats = this.session;
        // -1 stands in the message when no stats holder was given.
        int i = -1;
        if (stats != null) {
            i = ((VectorColorSpec) stats.second).index;
        }
        this.reporter.onAdFailed(stats, StringFog.decrypt("", "") + i);
    }
}
