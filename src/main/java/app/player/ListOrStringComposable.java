/*
 * Re-invokes one of two composables from the same four stored values: mode 0 treats them as two
 * lists and two one-argument callbacks for EventChannelList, and any other mode treats them as two
 * strings and two no-argument callbacks for UpdatePrompt.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListOrStringComposable implements Function2 {
    public final Object valueA;
    public final Object valueB;
    public final kotlin.Function onChangeA;
    public final kotlin.Function onChangeB;
    public final int changedFlags;
    public final int mode;

    /**
     * The fields are typed loosely, so nothing at construction checks that the values fit the
     * chosen mode.
     */
    public ListOrStringComposable(Object valueA, Object valueB, kotlin.Function onChangeA, kotlin.Function onChangeB, int i, int i2) {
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
                PlayerScreenKt.EventChannelList((List) valueA, (List) valueB, (kotlin.jvm.functions.Function1) onChangeA, (kotlin.jvm.functions.Function1) onChangeB,
                        (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // A mismatch shows up here as a ClassCastException, for example when valueA holds
                // a List and mode is 1.
                PlayerScreenKt.UpdatePrompt((String) valueA, (String) valueB, (Function0) onChangeA, (Function0) onChangeB,
                        (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
