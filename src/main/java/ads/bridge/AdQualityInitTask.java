/*
 * Records, once per ad spec key, an ad's info object and error message in the host ListenerState's
 * shared maps, and reports an init failure when the ad source is outdated. The cache map is read
 * under the host's lock and also serves as the done marker: if the key is already there, the task
 * does nothing. Otherwise it needs a non-null TaskRegistry. It posts an ErrorSender to the main
 * thread, stores a JSON info object and the registry's message, checks whether the source is
 * outdated, and logs the event.
 */
package ads.bridge;

import tasks.TaskRegistry;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdQualityInitTask extends Task2 {
    public final AdLoadTask4 owner;

    public AdQualityInitTask(AdLoadTask4 owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ListenerState state = this.owner.host;
        String str = ListenerState.TAG;
        HashMap cache;
        synchronized (state) {
            cache = state.cache;
        }
        // A key that is already present means an earlier run stored its message below. A second
        // run is skipped even when that message was null, because HashMap keeps null values and
        // containsKey still returns true.
        boolean found = cache.containsKey(this.owner.adInfo.spec.key);
        if (!found) {
            ListenerState state2 = this.owner.host;
            TaskRegistry registry = state2.registry;
            // Without a registry there is nowhere to post the error or look up a message, so
            // nothing is stored and a later run will try again.
            if (registry == null) {
                return;
            }
            String key = this.owner.adInfo.spec.key;
            ErrorType def = ErrorType.DEFAULT;
            ThreadPoster.runOnMainThread(new ErrorSender(registry, key, def));
            AdLoadTask4 owner2 = this.owner;
            JSONObject info = ListenerState.buildInfo(owner2.host, owner2.adInfo);
            // A JSONException is ignored, so the info object is stored even if the flag could not
            // be added.
            try {
                String infoTracker = StringFog.decrypt("", "");
                info.put(infoTracker, false);
            } catch (JSONException ex) {
            }
            ListenerState host2 = this.owner.host;
            HashMap infos;
            synchronized (host2) {
                infos = host2.infos;
            }
            infos.put(this.owner.adInfo.spec.key, info);
            // find may return null; the key is then cached with a null message, which still marks
            // this ad as handled.
            ErrorLogEntry error = registry.find(this.owner.adInfo.spec.key);
            String message = error != null ? error.getMessage(error.errorType) : null;
            ListenerState host3 = this.owner.host;
            HashMap messages;
            synchronized (host3) {
                messages = host3.cache;
            }
            messages.put(this.owner.adInfo.spec.key, message);
            Callback adInfo = this.owner.adInfo;
            boolean outdated;
            // isOutdated is read while holding the adInfo object's lock.
            synchronized (adInfo) {
                outdated = adInfo.source.isOutdated();
            }
            // Only an outdated source triggers the failure callback. Its message joins the spec
            // label, the source version, a StringFog separator and describe().
            if (outdated) {
                ListenerState host4 = this.owner.host;
                AdQualityInitListener listener;
                synchronized (host4) {
                    listener = host4.listener;
                }
                ISAdQualityInitError initError = ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK;
                StringBuilder msg = new StringBuilder();
                AdEventListener.appendAll(this.owner.adInfo.spec.label, "", "", msg);
                String output = StringUtils.appendSuffix("", "",
                        msg.append(this.owner.adInfo.source.getVersion())
                        .append(StringFog.decrypt("", ""))
                        .append(this.owner.adInfo.describe()));
                listener.adQualitySdkInitFailed(initError, output);
            }
            // The event is logged whether or not the source was outdated.
            String adInfoLabel = StringFog.decrypt("", "");
            StringUtils.logEvent(adInfoLabel, message, null, true, true, false);
        }
    }
}
