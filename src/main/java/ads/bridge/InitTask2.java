/*
 * Starts the SDK's adapter initialization once, coordinating through the ListenerState lock. It
 * returns early when disabled or already ready, copies two remote-config switches into static
 * caches, then filters the known adapter descriptors down to those whose classes are present. The
 * first caller to reach the locked section submits a network task and a chain of adapter init
 * tasks ending in InitFinishTask, and marks the state as initializing. Later callers only have
 * their callback notified through NotifyCallbackTask.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class InitTask2 extends Task2 {
    public final InitState state;

    public InitTask2(InitState state) {
        this.state = state;
    }

    @Override
    public final void execute() {
        InitState init = this.state;
        // A disabled state ends here with no callback notification.
        if (!init.enabled) {
            return;
        }
        ListenerState ls = init.holder.listenerState;
        Context context = init.context;
        InitCallback initTask = new InitCallback(this);
        boolean z = ls.ready.get();
        // If already ready, this returns without notifying this call's callback.
        if (z) {
            return;
        }
        RemoteConfig2 rcInstance = SettingsHolder2.getInstance();
        JSONObject config;
        // The config reference is read under the RemoteConfig2 lock; a null config turns both
        // switches off.
        synchronized (rcInstance) {
            config = (JSONObject) rcInstance.config;
        }
        TokenCache.cacheEnabled = config != null && config.optBoolean(rcInstance.testModeKey, false);
        RemoteConfig2 rcInstance2 = SettingsHolder2.getInstance();
        JSONObject config2;
        synchronized (rcInstance2) {
            config2 = (JSONObject) rcInstance2.config;
        }
        PatternTokenizer.useMatcherCache = config2 != null && config2.optBoolean(rcInstance2.debugModeKey, false);
        boolean init2;
        // This first read only decides whether to do the filtering work. The same check is
        // repeated while holding the lock below, since another thread may start in between.
        synchronized (ls) {
            init2 = ls.initializing;
        }
        if (!init2) {
            String TAG = ClassProbe.logTag;
            Set<String> mapKeys = ClassProbe.rulesByKey.keySet();
            ArrayList<String> nameList = new ArrayList<>(mapKeys);
            // keep only the descriptors whose adapter classes are available
            LinkedHashMap<String, List<AdapterDescriptor>> filtered = new LinkedHashMap<>();
            for (String name : nameList) {
                List<AdapterDescriptor> adapterDescriptors = (List<AdapterDescriptor>) ClassProbe.rulesByKey.get(name);
                // Keys with a null list are skipped; keys whose descriptors are all unavailable
                // stay in the map with an empty list.
                if (adapterDescriptors != null) {
                    ArrayList<AdapterDescriptor> list = new ArrayList<>();
                    for (AdapterDescriptor x : adapterDescriptors) {
                        if (ClassProbe.isClassAvailable(x)) {
                            list.add(x);
                        }
                    }
                    filtered.put(name, list);
                }
            }
            // Both checks are repeated while holding the lock so that only one caller submits the
            // init tasks. The nested synchronized on the same object is reentrant.
            synchronized (ls) {
                // If it became ready in the meantime, this returns without notifying.
                if (ls.ready.get()) {
                    return;
                }
                boolean started;
                synchronized (ls) {
                    started = ls.initializing;
                }
                if (started) {
                    TaskRunner.submit(new NotifyCallbackTask(initTask));
                    return;
                }
                String logTag = StringFog.decrypt("", "");
                AdQualityLog.logMessage(logTag, logTag,
                        StringUtils.buildString("", "",
                                new StringBuilder().append(StringFog.decrypt("", "")).append(IronSourceAdQuality.getSDKVersion())), true);
                boolean loadAll = ls.shouldLoadAll();
                RemoteConfig2 rcInstance3 = SettingsHolder2.getInstance();
                JSONObject config3;
                synchronized (rcInstance3) {
                    config3 = (JSONObject) rcInstance3.config;
                }
                // Unlike the reads above, this one has no null test, so the config must already be
                // loaded at this point.
                boolean optBoolean = config3.optBoolean(rcInstance3.scanEnabledKey);
                // The network task runs independently of the adapter chain submitted next.
                TaskRunner.submit(new NetworkInitTask(ls, filtered, loadAll, context, optBoolean));
                InitFinishTask finishTask = new InitFinishTask(ls, initTask, context, filtered);
                Task2 next = finishTask;
                // Example: the three descriptors 1, 3 and 4 give an AdapterInitTask for 1 with the
                // first name in ClassProbe.keyList. They then give a LoadTask3 for 3 and 4 with
                // the remaining names, which leads on to finishTask.
                if (loadAll) {
                    String TAG2 = ClassProbe.logTag;
                    List<AdapterDescriptor> adapterDescriptors2 = Arrays.asList(new AdapterDescriptor[]{new EventChannelLambda(1), new EventChannelLambda(3), new EventChannelLambda(4)});
                    ArrayList<AdapterDescriptor> descriptors = new ArrayList<>(adapterDescriptors2);
                    ArrayList<String> availableNames = new ArrayList<>(ClassProbe.keyList);
                    if (!descriptors.isEmpty()) {
                        AdapterDescriptor firstDesc = descriptors.remove(0);
                        // ClassProbe.keyList must hold at least one name, or remove(0) throws.
                        String firstName = availableNames.remove(0);
                        // the remaining descriptors are initialized one after another before finishing
                        Task2 then = !descriptors.isEmpty() ? new LoadTask3(ls, context, descriptors, availableNames, finishTask) : next;
                        TaskRunner.submit(new AdapterInitTask(ls, firstName, context, firstDesc, then));
                    }
                } else {
                    // Without loadAll, a single descriptor runs under the log tag as its name and
                    // then goes straight to the finish task.
                    EventChannelLambda callback = new EventChannelLambda(2);
                    String TAG3 = ClassProbe.logTag;
                    TaskRunner.submit(new AdapterInitTask(ls, TAG3, context, callback, next));
                }
                // These are set while still holding the lock, so a later caller sees initializing
                // and is only notified. The stored listener is the callback of this first caller.
                ls.initializing = true;
                ls.initListener = initTask;
                return;
            }
        }
        // Initialization is already under way, so only this call's callback is notified.
        TaskRunner.submit(new NotifyCallbackTask(initTask));
    }
}
