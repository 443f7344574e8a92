/*
 * Ignores its arguments and returns the HyprMX DependencyHolder singleton. getClass on the host
 * field throws if that field is null.
 */
package ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DependencyHolderResolver implements Function {
    public final HyprHost dependencies;

    public DependencyHolderResolver(HyprHost dependencyHolder) {
        this.dependencies = dependencyHolder;
    }

    @Override
    public final Object resolve(ArrayList arrayList, CallContext invocationContext) {
        this.dependencies.getClass();
        return DependencyHolder.INSTANCE;
    }
}
