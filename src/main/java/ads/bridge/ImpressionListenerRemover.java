/*
 * Function that takes argument 0 as an impression data listener and unregisters it through the
 * static `LevelPlay` call, always returning null.
 */
package ads.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerRemover implements Function {
    public final ImpressionHolder manager;

    public ImpressionListenerRemover(ImpressionHolder manager) {
        this.manager = manager;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        LevelPlayImpressionDataListener listener = (LevelPlayImpressionDataListener) arrayList.get(0);
        LevelPlay.removeImpressionDataListener(listener);
        return null;
    }
}
