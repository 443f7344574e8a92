/*
 * Restartable composable content. invoke recomposes one of seven PlayerScreenKt screens chosen by
 * kind. It passes the three captured objects, cast to that screen's parameter types, along with
 * the captured changed flags. The four-argument constructor fixes kind 3 and stores the icon in
 * third. The five-argument constructor accepts any kind and stores first, second and third in
 * order. Casts happen only in invoke, so a mismatched kind and object set fails on recomposition,
 * not at construction.
 */
package app.player;

import android.app.Activity;

import com.garlerex.app.data.Episode;
import com.garlerex.app.data.SportsChannel;

import java.util.List;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * What third holds depends on the kind: an activity, callback, ad manager, icon, click action
     * or modifier.
     */
    public final Object third;
    public final Object first;
    public final Object second;
    public final int changed;

    public ScreenContent(androidx.compose.ui.graphics.vector.ImageVector icon, String title, String message, int changed) {
        this.kind = 3;
        this.third = icon;
        this.first = title;
        this.second = message;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (kind) {
            case 0: {
                changedValue.intValue();
                // Every branch ignores the incoming flags and passes the captured changed value,
                // ORed with 1, through updateChangedFlags.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlayerScreenKt.showUpdateRequiredScreen((String) this.first, (String) this.second, (Activity) this.third, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                changedValue.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlayerScreenKt.CategoryList((List) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function1) this.third, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                changedValue.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlayerScreenKt.playerScreen((PlayerSession) this.first, (kotlin.jvm.functions.Function0) this.second, (app.ads.unity.UnityAdsManager) this.third, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                changedValue.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 3 passes third first because EmptyState takes the icon before the title and
                // the message.
                PlayerScreenKt.EmptyState((androidx.compose.ui.graphics.vector.ImageVector) this.third, (String) this.first, (String) this.second, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                changedValue.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlayerScreenKt.EpisodeRow((Episode) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 and the default branch only null-check the incoming Integer with getClass
                // instead of unboxing it; both throw the same exception if it is null.
                changedValue.getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.second;
                PlayerScreenKt.ChannelCard((SportsChannel) this.first, onClick, (androidx.compose.ui.Modifier) this.third, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                changedValue.getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Any kind outside 0 to 5 ends up here and renders a section header from two
                // strings and a click action.
                PlayerScreenKt.SectionHeader((String) this.first, (String) this.second, (kotlin.jvm.functions.Function0) this.third, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public ScreenContent(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }
}
