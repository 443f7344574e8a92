package app.player;

import H.d_2;
import H.p_2;
import Y2.o_2;
import java.util.List;
import l3.a_2;
import l3.c_2;
import l3.e_2;

/**
 * Forwards its stored list and callbacks to DownloadsScreen with the composer from invoke.
 * changedFlags has its low bit forced on before d_2.V.
 */
public final class ListComposable implements e_2 {
    public final List items;
    public final a_2 onItem;
    public final c_2 headerA;
    public final c_2 headerB;
    public final c_2 footer;
    public final int changedFlags;

    public ListComposable(List list, a_2 callback, c_2 headerA, c_2 headerB, c_2 function1, int i) {
        items = list;
        onItem = callback;
        this.headerA = headerA;
        this.headerB = headerB;
        footer = function1;
        changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerScreenKt.DownloadsScreen(items, onItem, headerA, headerB,
                footer, (p_2) obj,
                d_2.V(changedFlags | 1));
        return o_2.a;
    }
}
