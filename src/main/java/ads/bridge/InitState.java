package ads.bridge;

import android.content.Context;

/** What one run of the init chain starts from: the app, whether the layer is on, and the layer's state. */
public final class InitState {
    public final Context context;
    public final boolean enabled;
    public final AdStateHolder holder;

    public InitState(Context context, boolean enabled, AdStateHolder holder) {
        this.context = context;
        this.enabled = enabled;
        this.holder = holder;
    }
}
