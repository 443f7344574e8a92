package app.player;

import java.util.List;

/**
 * Calls NotificationsScreen with the captured arguments.
 */
public final class ContentLambda2 implements l3.e_2 {
    public final List items;
    public final int index;
    public final boolean enabled;
    public final l3.a_2 firstAction;
    public final l3.a_2 secondAction;
    public final l3.c_2 onSelect;
    public final int changed;

    public ContentLambda2(List items, int index, boolean enabled, l3.a_2 firstAction, l3.a_2 secondAction, l3.c_2 onSelect, int changed) {
        this.items = items;
        this.index = index;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is always set on the stored flags before they are passed on.
        PlayerScreenKt.NotificationsScreen(this.items, this.index, this.enabled, this.firstAction, this.secondAction, this.onSelect, composer, H.d_2.V(this.changed | 1));
        return Y2.o_2.a;
    }
}
