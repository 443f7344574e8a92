/*
 * Runs one ad network's load request as a task. It builds callback parameters, stores them in the
 * shared ListenerState map and then takes one of three paths. One fixed adapter version, or a
 * mediation key the manager already caches, gets a STORED response on the main thread. Otherwise
 * the adapter version must pass a range check unless remote settings turn the check off; a failing
 * version is reported as VERSION_NOT_SUPPORTED. A passing request starts an AdLoadRunnable in the
 * background or waits in the registry's PendingQueue, and a JSONException anywhere becomes a
 * LOAD_FAILED error through onError.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import loading.PendingQueue;
import runnables.RunnableWrapper;
import tasks.TaskRegistry;

public final class AdLoadTask extends Task2 {
   public final ListenerState manager;
   public final Callback request;
   public final String mediationKey;
   public final String providerTag;

   public AdLoadTask(ListenerState manager, Callback request, String mediationKey, String providerTag) {
      this.manager = manager;
      this.request = request;
      this.mediationKey = mediationKey;
      this.providerTag = providerTag;
   }

   @Override
   public final void execute() {
      try {
         load();
      } catch (JSONException e) {
         onError(e);
      }
   }

   private void load() throws JSONException {
      JSONObject callbackParams = ListenerState.buildInfo(this.manager, this.request);
      callbackParams.put(StringFog.decrypt("", ""), true);
      ListenerState state = this.manager;
      HashMap paramsByKey;
      // Only the map reference is read under the ListenerState lock; the put below runs outside
      // it.
      synchronized (state) {
         paramsByKey = state.paramsByKey;
      }

      // The map is keyed by config tag, so a later request with the same tag replaces the earlier
      // parameters.
      paramsByKey.put(this.request.config.tag, callbackParams);
      String mediatorName = this.request.adapter.getVersion();
      TaskRegistry listener = this.manager.registry;
      // This first branch does no version check and schedules no load.
      if (StringFog.decrypt("", "").equals(mediatorName)) {
         AdQualityLog.logDebugForced(StringFog.decrypt("", ""), this.request.config.apiKey + StringFog.decrypt("", ""));
         if (listener != null) {
            ThreadPoster.runOnMainThread(new StoredResponseSender(listener, this.mediationKey, SessionState.STORED));
         }
      } else if (this.manager.isCached(this.mediationKey)) {
         AdQualityLog.logDebugForced(StringFog.decrypt("", ""), this.request.config.apiKey + StringFog.decrypt("", ""));
         if (listener != null) {
            ThreadPoster.runOnMainThread(new StoredResponseSender(listener, this.mediationKey, SessionState.STORED));
         }

         // Only the cached path sets this extra flag to true before the final remove.
         callbackParams.put(StringFog.decrypt("", ""), true);
      } else {
         this.manager.getClass();
         RemoteConfig2 settings = SettingsHolder2.getInstance();
         JSONObject values;
         synchronized (settings) {
            values = (JSONObject)settings.config;
         }

         // optBoolean returns false for a missing key, so the range check runs unless the setting
         // is present and true.
         if (!values.optBoolean(settings.versionCheckDisabledKey)) {
            this.manager.getClass();
            // WILDCARD_VERSION always passes. Otherwise an empty or null version fails, as does
            // one that compareVersions ranks below config.bundleId or above config.version.
            if (!ListenerState.WILDCARD_VERSION.equals(mediatorName)
                  && (TextUtils.isEmpty(mediatorName)
                  || AdEventListener.compareVersions(mediatorName, this.request.config.bundleId) < 0
                  || AdEventListener.compareVersions(mediatorName, this.request.config.version) > 0)) {
               callbackParams.put(StringFog.decrypt("", ""), false);
               if (listener != null) {
                  ThreadPoster.runOnMainThread(new ErrorSender(listener, this.mediationKey, ErrorType.VERSION_NOT_SUPPORTED));
               }

               String tag = StringFog.decrypt("", "");
               StringBuilder builder = new StringBuilder();
               builder.append(this.providerTag);
               AdEventListener.appendValue("", "", mediatorName, builder);
               AdEventListener.logEvent(tag, AdEventListener.finishString("", "", builder), null, true, true, false);
               Callback request = this.request;
               boolean postEvent;
               synchronized (request) {
                  postEvent = request.adapter.isInitialized();
               }

               // The init-failure callback fires only if the adapter already reports itself
               // initialized; the listener is read under the owner's lock.
               if (postEvent) {
                  ListenerState owner = this.manager;
                  InitCallback init;
                  synchronized (owner) {
                     init = owner.initListener;
                  }

                  ISAdQualityInitError error = ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET;
                  StringBuilder errorBuilder = new StringBuilder();
                  AdEventListener.appendAll(this.request.config.apiKey, "", "", errorBuilder);
                  init.adQualitySdkInitFailed(error,
                     AdEventListener.finishMessage("", "", errorBuilder.append(this.request.adapter.getVersion())));
               }

               // This early return skips the remove at the end of load, so the same remove call is
               // made here.
               callbackParams.remove(StringFog.decrypt("", ""));
               return;
            }
         }

         this.manager.getClass();
         AdLoadRunnable target = new AdLoadRunnable(this.manager, this.request, this.mediationKey);
         Callback request = this.request;
         boolean initialized;
         synchronized (request) {
            initialized = request.adapter.isInitialized();
         }

         // An initialized adapter loads at once. Otherwise the load runs now if there is no queue
         // or the queue has started, and waits in the queue if it has not started. With no
         // registry, nothing is scheduled.
         if (initialized) {
            ThreadPoster.postToBackground(target);
         } else if (listener != null) {
            PendingQueue queue = (PendingQueue)listener.pendingQueue;
            if (queue == null) {
               ThreadPoster.postToBackground(target);
            } else {
               RunnableWrapper cancellable = new RunnableWrapper(target, 6);
               if (queue.started) {
                  ThreadPoster.postToBackground(target);
               } else {
                  ((ArrayList)queue.pending).add(new PendingTask(this.mediationKey, cancellable, System.currentTimeMillis()));
                  // When notifyPending is set, each queued entry not yet reported sends one QUEUED
                  // error, and its reported flag stops a second report. The loop walks a copy, so
                  // changes to pending during the loop do not affect it.
                  if (queue.notifyPending) {
                     for (Object item : new ArrayList<>((ArrayList)queue.pending)) {
                        PendingTask missingCache = (PendingTask)item;
                        if (!missingCache.reported) {
                           missingCache.reported = true;
                           TaskRegistry registry = (TaskRegistry)queue.listener;
                           String mediationKey = missingCache.key;
                           registry.getClass();
                           ThreadPoster.runOnMainThread(new ErrorSender(registry, mediationKey, ErrorType.QUEUED));
                        }
                     }
                  }
               }
            }
         }
      }

      callbackParams.remove(StringFog.decrypt("", ""));
   }

   /**
    * Sends LOAD_FAILED for this mediation key on the main thread when a registry exists, then
    * always logs the throwable.
    */
   @Override
   public final void onError(Throwable reason) {
      TaskRegistry listener = this.manager.registry;
      if (listener != null) {
         ThreadPoster.runOnMainThread(new ErrorSender(listener, this.mediationKey, ErrorType.LOAD_FAILED));
      }

      AdEventListener.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.mediationKey, reason, true, true, true);
   }
}
