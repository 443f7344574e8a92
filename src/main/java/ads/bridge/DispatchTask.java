package ads.bridge;

import binding.HostBinding;
import keys.KeyProvider;

/**
 * Hands a captured {@link StatsHolder} to the key provider of the
 * target's host via {@link KeyProvider#handle}.
 */
public final class DispatchTask extends Task2 {
    public final CallContext target;
    public final StatsHolder payload;

    public DispatchTask(CallContext target, StatsHolder payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void execute() {
        ((KeyProvider) ((HostBinding)(target.host)).keyProvider).handle(payload);
    }
}
