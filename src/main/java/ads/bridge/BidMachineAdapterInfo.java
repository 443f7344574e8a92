/*
 * Describes the BidMachine integration through a decoded key, BidMachine as its SDK class, a
 * decoded class name and a factory for its adapter.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.bidmachine.BidMachine;

public final class BidMachineAdapterInfo extends AdapterDescriptor {
    @Override
    public String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class loadAdapterClass() {
        return BidMachine.class;
    }

    @Override
    public String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public BaseAdapterRegistry createAdapter() {
        String name = StringFog.decrypt("", "");
        return new AdSource(name);
    }
}
