package ads.bridge;

import java.util.ArrayList;

/**
 * The functions every network's hook table has besides its own, by kind: 0 the network SDK's version,
 * 1 a class of the network by name, 2 the table's name.
 */
public final class AdapterHandler implements Function {
    public final BaseAdapterRegistry registry;
    public final int kind;

    public AdapterHandler(BaseAdapterRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(ArrayList<Object> args, CallContext context) {
        switch (this.kind) {
            case 0:
                return this.registry.getCachedName();
            case 1:
                return this.registry.resolveClass(AdEventListener.getArgument(args, 0, String.class), true);
            default:
                return this.registry.getDisplayName();
        }
    }
}
