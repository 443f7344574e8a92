/*
 * Reports activity lifecycle changes and drains queued tracked events. Start and stop callbacks
 * only post tasks to the background, so nothing is built on the calling thread. processQueue
 * orders the pending events by their RankedItem ranking. Events whose network rule matches the
 * session key are handed to the dispatcher to be cached. The rest get a token if they lack one and
 * are passed to EventSender.flushEvents in one batch.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import callbacks.KeyProvider;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.PriorityQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityTracker2 implements ActivityListener {
  public final EventSender tracker;

  public ActivityTracker2(EventSender t) {
    this.tracker = t;
  }

  /**
   * Puts the activity's class name into a new JSONObject under a fixed key. If the put throws, it
   * logs an error and returns the object without that entry. Passing a null tracker fails at the
   * getClass call.
   */
  public static JSONObject buildActivityInfo(ActivityTracker2 activityTracker2, Activity activity) {
    activityTracker2.getClass();
    JSONObject data = new JSONObject();
    try {
      data.put(StringFog.decrypt("", ""),
          activity.getClass().getName());
    } catch (JSONException e) {
      AdQualityLog.logError(StringFog.decrypt("", ""),
          StringFog.decrypt("", ""));
    }
    return data;
  }

  @Override
  public void onActivityStarted(Activity activity) {
    ThreadPoster.runInBackground(
        new ActivityReportTask(this, activity));
  }

  @Override
  public void onActivityStopped(Activity activity) {
    ThreadPoster.runInBackground(
        new ActivityStartTask(this, activity));
  }

  /**
   * An empty list, or any exception thrown while processing, calls EventSender.resetFlushing
   * instead of flushing.
   */
  public void processQueue(ArrayList arr) {
    try {
      if (arr.isEmpty()) {
        EventSender.resetFlushing(tracker);
        return;
      }
      // Wrapping each event in a RankedItem and polling a PriorityQueue handles events in
      // RankedItem's natural order, not list order.
      PriorityQueue priorityQueue = new PriorityQueue();
      Iterator it = arr.iterator();
      while (it.hasNext()) {
        priorityQueue.add(new RankedItem((TrackedEvent) it.next()));
      }
      ArrayList filteredEntries = new ArrayList();
      RankedItem entry = (RankedItem) priorityQueue.poll();
      while (entry != null) {
        EventSender session = tracker;
        session.getClass();
        RemoteConfig2 settings = SettingsHolder2.getInstance();
        JSONObject json;
        // Every read of the entry's JSON happens while holding the entry's lock.
        synchronized (entry) {
          json = entry.entry.json;
        }
        String optString = json.optString(StringFog.decrypt("", ""));
        String state = session.sessionKey;
        AdTargetingRule filterResult;
        if (optString != null) {
          filterResult = (AdTargetingRule) settings.getNetworkMap().get(optString);
        } else {
          settings.getClass();
          filterResult = null;
        }
        // An entry is kept for flushing when its key has no rule or the rule does not match the
        // session key.
        if (filterResult == null || !filterResult.matches(state)) {
          JSONObject entryJson;
          synchronized (entry) {
            entryJson = entry.entry.json;
          }
          // The token is copied from the uploader config under that config's lock. It is added
          // only when the entry has no non-empty value under that key. A failed put is ignored,
          // and the entry is still flushed.
          if (TextUtils.isEmpty(entryJson.optString(StringFog.decrypt("", ""), null))) {
            SdkSettings sdkSettings = tracker.uploader.config;
            String token;
            synchronized (sdkSettings) {
              token = sdkSettings.token;
            }
            try {
              JSONObject targetJson;
              synchronized (entry) {
                targetJson = entry.entry.json;
              }
              targetJson.put(StringFog.decrypt("", ""), token);
            } catch (JSONException jSONException) {
            }
          }
          filteredEntries.add(entry);
        } else {
          // A matched entry goes to a CacheWriteTask on the background handler and is left out of
          // the flush batch.
          TaggedLabel reportRunnable = tracker.dispatcher;
          TrackedEvent event = entry.entry;
          reportRunnable.getClass();
          Handler handler = DelegatingAdapter.getBackgroundHandler();
          handler.post(new CacheWriteTask(reportRunnable, event));
        }
        entry = (RankedItem) priorityQueue.poll();
      }
      // flushEvents runs only when at least one entry is left after the matched ones were removed.
      if (!filteredEntries.isEmpty()) {
        EventSender.flushEvents(tracker, filteredEntries, new KeyProvider(this, 14));
      }
    } catch (Exception e) {
      EventSender.resetFlushing(tracker);
    }
  }
}
