/*
 * A call bridge that registers the ImpressionDataListener at argument 0 through
 * IronSource.addImpressionDataListener and returns null.
 */
package ads.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerRegistrar implements AdResultReader {
    public final ImpressionHolder owner;

    public ImpressionListenerRegistrar(ImpressionHolder impressionHolder) {
        this.owner = impressionHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ImpressionDataListener impressionDataListener = (ImpressionDataListener) arrayList.get(0);
        // owner is dereferenced only by this call, which throws NullPointerException before
        // registration if owner is null.
        this.owner.getClass();
        IronSource.addImpressionDataListener(impressionDataListener);
        return null;
    }
}
