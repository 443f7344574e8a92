package app.player;

public final class ToggleLambda implements l3.e_2 {

    public final String label;
    public final l3.c_2 onValueChange;
    public final l3.a_2 onClick;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    public ToggleLambda(String label, l3.c_2 onValueChange, l3.a_2 onClick, boolean enabled, int changedFlags, int defaultFlags) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    @Override
    public final Object invoke(Object composer, Object intFlags) {
        H.p_2 composerInstance = (H.p_2) composer;
        ((Integer) intFlags).getClass();
        // intFlags is only null-checked. changed gets its lowest bit set, while defaultFlags
        // reaches ActionButton unchanged.
        int bitmask = H.d_2.V(changed | 1);
        boolean enabled = this.enabled;
        int defaultFlags = this.defaultFlags;
        PlayerScreenKt.ActionButton(label, onValueChange, onClick, enabled, composerInstance, bitmask, defaultFlags);
        return Y2.o_2.a;
    }
}
