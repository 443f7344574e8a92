/*
 * Forwards ad-quality init results to another listener. Both callbacks find that listener anew on
 * every call, through the chain task to state to holder to listenerState, so whichever
 * listenerState the holder carries when a result arrives is the one told; a null link throws
 * NullPointerException.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

/** How one run of the init chain tells the layer's init listener its result. */
public final class InitCallback implements ISAdQualityInitListener {
    public final InitTask2 task;

    public InitCallback(InitTask2 task) {
        this.task = task;
    }

    public final ListenerState getState() {
        return this.task.state.holder.listenerState;
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        getState().listener.adQualitySdkInitSuccess();
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        getState().listener.adQualitySdkInitFailed(error, message);
    }
}
