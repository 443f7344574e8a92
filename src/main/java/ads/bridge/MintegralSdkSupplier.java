/*
 * A call bridge that ignores its arguments and returns the object from
 * MIntegralSDKFactory.getMIntegralSDK. If owner is null, it throws NullPointerException first.
 */
package ads.bridge;

import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.ArrayList;

public final class MintegralSdkSupplier implements AdResultReader {
    public final MintegralAdapter owner;

    public MintegralSdkSupplier(MintegralAdapter mintegralAdapter) {
        this.owner = mintegralAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.owner.getClass();
        return MIntegralSDKFactory.getMIntegralSDK();
    }
}
