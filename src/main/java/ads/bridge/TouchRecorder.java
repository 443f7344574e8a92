/*
 * A Task2 that turns one MotionEvent into a TouchInfo. It rounds the raw coordinates, checks them
 * against the display size, and stores the result as the overlay manager's last touch, or logs the
 * point when it falls outside.
 */
package ads.bridge;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

public final class TouchRecorder extends Task2 {
    public final TouchOverlayManager sink;
    public final MotionEvent event;

    public TouchRecorder(TouchOverlayManager touchOverlayManager, MotionEvent motionEvent) {
        this.sink = touchOverlayManager;
        this.event = motionEvent;
    }

    @Override // ads.bridge.Task2
    public final void execute() {
        try {
            int round = Math.round(this.event.getRawX());
            int round2 = Math.round(this.event.getRawY());
            // Bounds are inclusive, so x 1080 on a display 1080 wide is accepted; the display info
            // is fetched again for each axis.
            if (round >= 0 && round2 >= 0 && round <= JsonUtils.copyObject(TelemetryKeys.getDisplayInfo(), false).optInt(TelemetryKeys.widthKey) && round2 <= JsonUtils.copyObject(TelemetryKeys.getDisplayInfo(), false).optInt(TelemetryKeys.heightKey)) {
                TouchInfo touchInfo = new TouchInfo(round, round2, Calendar.getInstance().getTimeInMillis(), SystemClock.elapsedRealtime());
                TouchOverlayManager touchOverlayManager = this.sink;
                synchronized (touchOverlayManager) {
                    touchOverlayManager.lastTouch = touchInfo;
                }
            } else {
                AdQualityLog.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + round + StringFog.decrypt("", "") + round2 + StringFog.decrypt("", ""));
            }
        } catch (Throwable th) {
            StringUtils.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th, false);
        }
    }
}
