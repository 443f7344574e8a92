/*
 * Re-invokes one of two composables with a stored text and click callback: mode 0 calls showLabel,
 * and any other mode calls showBuildIcon.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final int changedFlags;
    public final Function0 onClick;
    public final int mode;
    public final String text;

    public LabelComposable(String str, Function0 callback, int i, int i2) {
        mode = i2;
        text = str;
        onClick = callback;
        changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast throws, and the second is ignored;
        // each branch sets the low changed bit before updateChangedFlags so the call is forced to
        // run.
        switch (mode) {
            case 0:
                PlayerScreenKt.showLabel(text, onClick, (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                PlayerScreenKt.showBuildIcon(text, onClick, (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
