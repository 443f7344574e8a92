/*
 * Runnable that adds timing deltas and a success flag to an event JSON and sends it through the
 * tracker's event logger service. It does nothing while AdStateHolder is disabled.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import tasks.TaskRegistry;

public final class EventReporter implements Runnable {
   public final EventTracker tracker;
   public final JSONObject jsonObject;
   public final boolean success;
   public final long startTime;
   public final int retryCount;

   public EventReporter(EventTracker outer, JSONObject jsonObject, boolean success, long startTime, int retryCount) {
      this.tracker = outer;
      this.jsonObject = jsonObject;
      this.success = success;
      this.startTime = startTime;
      this.retryCount = retryCount;
   }

   @Override
   public final void run() {
      EventTracker tracker = this.tracker;
      JSONObject jsonObject = this.jsonObject;
      boolean success = this.success;
      long startTime = this.startTime;
      int retryCount = this.retryCount;
      tracker.getClass();
      AdStateHolder state = AdStateHolder.getInstance();
      boolean disabled;
      // The enabled flag is read under the holder's lock. When it is off, nothing is added or
      // sent.
      synchronized (state) {
         disabled = !state.enabled;
      }
      if (!disabled) {
         try {
            // Each delta is added only when both values are positive, so an unset 0 adds no field.
            // Example: startTime 1500 against tracker.startTime 1000 records 500.
            if (tracker.startTime > 0L && startTime > 0L) {
               jsonObject.put(StringFog.decrypt("", ""), startTime - tracker.startTime);
            }
            if (tracker.startCount > 0 && retryCount > 0) {
               jsonObject.put(StringFog.decrypt("", ""), retryCount - tracker.startCount);
            }
            jsonObject.put(StringFog.decrypt("", ""), success);
         } catch (Exception e) {
            String tag = EventTracker.TAG;
            AdQualityLog.logException(tag, tag, StringFog.decrypt("", ""), e, null, false);
         }
         ((EventLogger) tracker.context.eventLogger).service
            .send(StringFog.decrypt("", ""), jsonObject, null, null);
      }
   }
}
