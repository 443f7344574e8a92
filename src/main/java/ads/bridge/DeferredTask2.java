/*
 * A one-shot disposable that, when disposed, removes itself from a NetworkReceiver's listener list
 * and then runs the deferred work chosen by kind. Kind 0 treats owner as a FetchTask and forwards
 * payload and extra to its dispatcher's fetch. Any other kind treats owner as a LoadAdTask and
 * starts a new LoadAdTask, unless the storage is already ready.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;

public final class DeferredTask2 implements Disposable {
    public final int kind;
    public final Task2 owner;
    public final Object payload;
    public final Object extra;

    public DeferredTask2(Task2 task, Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = task;
        this.payload = obj;
        this.extra = obj2;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        // Kind 0 hands the request to the session dispatcher; any other kind starts a load task.
        if (i == 0) {
            FetchTask userMigrationEventProxy = (FetchTask) this.owner;
            NetworkReceiver receiver = userMigrationEventProxy.dispatcher.listener.helper;
            synchronized (receiver) {
                // Removal happens under the receiver's lock, before the fetch is issued.
                receiver.listeners.remove(this);
            }
            userMigrationEventProxy.dispatcher.fetch((AdRequest) this.payload, (AdEventListener2) this.extra);
        } else {
            LoadAdTask adPlayerFallbackProxy = (LoadAdTask) this.owner;
            NetworkReceiver helper = adPlayerFallbackProxy.storage.helper;
            synchronized (helper) {
                helper.listeners.remove(this);
            }
            ServiceHolder adInteractionHolder = adPlayerFallbackProxy.storage;
            AdEventListener2 configChangeListener = (AdEventListener2) this.payload;
            ConnectionState interactionServiceProxyHelper = (ConnectionState) this.extra;
            // A storage that is already ready logs an error and starts no further load.
            if (adInteractionHolder.ready) {
                AdQualityLog.logError(ServiceHolder.label, StringFog.decrypt("", ""));
                return;
            }
            LoadAdTask loadAdTask = new LoadAdTask(adInteractionHolder, configChangeListener, interactionServiceProxyHelper);
            String tag = TaskRunner.TAG;
            try {
                // Each dispose creates a new single-thread executor. A failure to submit is logged
                // rather than thrown.
                Executors.newSingleThreadExecutor().execute(loadAdTask);
            } catch (Throwable e) {
                AdEventListener.logException(TaskRunner.TAG, StringFog.decrypt("", ""), e, false);
            }
        }
    }
}
