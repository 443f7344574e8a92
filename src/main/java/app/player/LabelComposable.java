package app.player;

import H.d_2;
import H.p_2;
import Y2.o_2;
import l3.a_2;
import l3.e_2;

/**
 * Mode 0 forwards to showLabel and any other mode to showBuildIcon, with identical arguments.
 * changedFlags has its low bit forced on.
 */
public final class LabelComposable implements e_2 {
    public final int changedFlags;
    public final a_2 onClick;
    public final int mode;
    public final String text;

    public LabelComposable(String str, a_2 callback, int i, int i2) {
        mode = i2;
        text = str;
        onClick = callback;
        changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                PlayerScreenKt.showLabel(text, onClick, (p_2) obj,
                        d_2.V(changedFlags | 1));
                return o_2.a;
            default:
                PlayerScreenKt.showBuildIcon(text, onClick, (p_2) obj,
                        d_2.V(changedFlags | 1));
                return o_2.a;
        }
    }
}
