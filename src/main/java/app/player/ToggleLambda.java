/*
 * Compose restart lambda for ActionButton. It forwards the captured label, the two callbacks and
 * the enabled flag with the composer; changed is recomputed as updateChangedFlags(changed | 1),
 * and defaultFlags is passed on unchanged.
 */
package app.player;

public final class ToggleLambda implements kotlin.jvm.functions.Function2 {

    public final String label;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    public ToggleLambda(String label, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onClick, boolean enabled, int changedFlags, int defaultFlags) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    @Override
    public final Object invoke(Object composer, Object intFlags) {
        androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) composer;
        ((Integer) intFlags).getClass();
        // For example, changed 2 becomes 3 before updateChangedFlags.
        int bitmask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        boolean enabled = this.enabled;
        int defaultFlags = this.defaultFlags;
        // The arguments must stay in ActionButton's parameter order, with defaultFlags last.
        PlayerScreenKt.ActionButton(label, onValueChange, onClick, enabled, composerInstance, bitmask, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
