/*
 * Function adapter that unregisters an impression-data listener, taken from the first argument,
 * from the mediation SDK; apply always returns null.
 */
package ads.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerRemover2 implements Function {
    public final ImpressionHolder holder;

    public ImpressionListenerRemover2(ImpressionHolder impressionHolder) {
        this.holder = impressionHolder;
    }

    @Override
    public final Object apply(ArrayList list, CallContext context) {
        // Anything other than a listener at index 0 fails the cast.
        ImpressionDataListener listener = (ImpressionDataListener) list.get(0);
        IronSource.removeImpressionDataListener(listener);
        return null;
    }
}
