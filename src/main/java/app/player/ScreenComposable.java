/*
 * Re-invokes showStreamOption with a stored icon, title, click callback, enabled and selected
 * flags and modifier, taking the Composer from the call.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    /**
     * A Modifier despite the name, forwarded sixth to showStreamOption.
     */
    public final Modifier shape;
    public final boolean enabled;
    public final String title;
    public final int changedFlags;
    /**
     * An ImageVector, forwarded first.
     */
    public final ImageVector style;
    public final boolean selected;
    public final int extra;
    public final Function0 onClick;

    public ScreenComposable(ImageVector imageVector, String str, Function0 onClick, boolean z, boolean z2, Modifier shape, int i, int i2) {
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
        // The low bit OR-ed into changedFlags forces a rerun, while extra is passed on exactly as
        // the constructor received it.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PlayerScreenKt.showStreamOption(style, title, onClick, enabled, selected, shape,
                (Composer) obj, $dirty, extra);
        return Unit.INSTANCE;
    }
}
