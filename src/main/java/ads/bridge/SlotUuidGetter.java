/*
 * A call bridge that returns the slot UUID of the DTBAdSize at argument 0. If owner is null,
 * getClass throws NullPointerException first.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class SlotUuidGetter implements AdResultReader {
    public final AmazonAdapter owner;

    public SlotUuidGetter(AmazonAdapter amazonAdapter) {
        this.owner = amazonAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        DTBAdSize dTBAdSize = (DTBAdSize) arrayList.get(0);
        this.owner.getClass();
        return dTBAdSize.getSlotUUID();
    }
}
