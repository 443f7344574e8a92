package ads.bridge;

import java.util.ArrayList;

/**
 * The functions every network's table gets beside its own, by kind: 0 a class of the network by name,
 * 1 the name the network goes by (its version unless a script set one), 2 sets that name.
 */
public final class AdapterHandler implements Function {
    public final BaseAdapterRegistry registry;
    public final int kind;

    public AdapterHandler(BaseAdapterRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        switch (this.kind) {
            case 0:
                return this.registry.resolveClass((String) args.get(0), true);
            case 1:
                return this.registry.getDisplayName();
            default:
                this.registry.customName = (String) args.get(0);
                return null;
        }
    }
}
