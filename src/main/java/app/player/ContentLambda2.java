/*
 * Recomposes the notifications screen with the values captured on its last composition; Compose
 * calls invoke with a composer and a changed-flags integer.
 */
package app.player;

import java.util.List;

public final class ContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final int index;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int changed;

    public ContentLambda2(List items, int index, boolean enabled, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function1 onSelect, int changed) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming flags are unboxed and dropped. The captured changed value is ORed with 1
        // and run through updateChangedFlags before being passed on.
        PlayerScreenKt.NotificationsScreen(this.items, this.index, this.enabled, this.firstAction, this.secondAction, this.onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
