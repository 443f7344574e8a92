/*
 * Calls one of two PlayerScreenKt card functions with the captured event and selection callback:
 * id 0 calls EventCard, and any other id calls HighlightEventCard. Both receive the Composer
 * passed to invoke and a flags value derived from $$changed$v2.
 */
package app.player;

import com.garlerex.app.data.SportsEvent;

public final class SportsEventComposable implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final int $$changed$v2;
    public final SportsEvent $event;
    public final kotlin.jvm.functions.Function1 $onSelect;

    /**
     * The flags come before the id here: SportsEventComposable(event, onSelect, flags, id).
     */
    public SportsEventComposable(SportsEvent sportsEvent, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.$r8$classId = i2;
        this.$event = sportsEvent;
        this.$onSelect = function1;
        this.$$changed$v2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // OR-ing with 1 sets the lowest bit before updateChangedFlags; for example, a
                // captured 4 goes in as 5. The default branch applies the same step.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed$v2 | 1);
                PlayerScreenKt.EventCard(this.$event, this.$onSelect, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed$v2 | 1);
                PlayerScreenKt.HighlightEventCard(this.$event, this.$onSelect, composer, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
