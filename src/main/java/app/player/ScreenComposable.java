package app.player;

import T.q_2;
import g0.f_2;
import H.d_2;
import H.p_2;
import l3.a_2;
import l3.e_2;
import Y2.o_2;

/**
 * Forwards its stored arguments to showStreamOption. Only changedFlags gets its low bit forced and
 * goes through d_2.V, while extra is passed through unchanged.
 */
public final class ScreenComposable implements e_2 {
    public final q_2 shape;
    public final boolean enabled;
    public final String title;
    public final int changedFlags;
    public final f_2 style;
    public final boolean selected;
    public final int extra;
    public final a_2 onClick;

    public ScreenComposable(f_2 imageVector, String str, a_2 onClick, boolean z, boolean z2, q_2 shape, int i, int i2) {
        style = imageVector;
        title = str;
        this.onClick = onClick;
        enabled = z;
        selected = z2;
        this.shape = shape;
        changedFlags = i;
        extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty = d_2.V(changedFlags | 1);
        PlayerScreenKt.showStreamOption(style, title, onClick, enabled, selected, shape,
                (p_2) obj, $dirty, extra);
        return o_2.a;
    }
}
