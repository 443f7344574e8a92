package app.player;

import H.d_2;
import H.p_2;
import Y2.o_2;
import java.util.List;
import l3.a_2;
import l3.e_2;

/**
 * Mode 0 treats the values as Lists and the callbacks as l3.c_2 for EventChannelList. Any other
 * mode treats them as Strings and a_2 for UpdatePrompt. Values that do not match the mode throw
 * ClassCastException.
 */
public final class ListOrStringComposable implements e_2 {
    public final Object valueA;
    public final Object valueB;
    public final Y2.c_2 onChangeA;
    public final Y2.c_2 onChangeB;
    public final int changedFlags;
    public final int mode;

    public ListOrStringComposable(Object valueA, Object valueB, Y2.c_2 onChangeA, Y2.c_2 onChangeB, int i, int i2) {
        mode = i2;
        this.valueA = valueA;
        this.valueB = valueB;
        this.onChangeA = onChangeA;
        this.onChangeB = onChangeB;
        changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                PlayerScreenKt.EventChannelList((List) valueA, (List) valueB, (l3.c_2) onChangeA, (l3.c_2) onChangeB,
                        (p_2) obj, d_2.V(changedFlags | 1));
                return o_2.a;
            default:
                PlayerScreenKt.UpdatePrompt((String) valueA, (String) valueB, (a_2) onChangeA, (a_2) onChangeB,
                        (p_2) obj, d_2.V(changedFlags | 1));
                return o_2.a;
        }
    }
}
