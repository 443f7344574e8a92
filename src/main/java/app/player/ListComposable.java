/*
 * Re-invokes DownloadsScreen with the stored list, item callback, two header functions and footer
 * function, in the same order the constructor received them.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposable implements Function2 {
    public final List items;
    public final Function0 onItem;
    public final Function1 headerA;
    public final Function1 headerB;
    public final Function1 footer;
    public final int changedFlags;

    public ListComposable(List list, Function0 callback, Function1 headerA, Function1 headerB, Function1 function1, int i) {
        items = list;
        onItem = callback;
        this.headerA = headerA;
        this.headerB = headerB;
        footer = function1;
        changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer comes from the call; the low bit OR-ed into changedFlags makes
        // DownloadsScreen run instead of reusing its last result.
        PlayerScreenKt.DownloadsScreen(items, onItem, headerA, headerB,
                footer, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
