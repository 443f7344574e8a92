/*
 * Calls PlayerScreenKt.SeriesList or SeriesSection again with captured arguments: ids 0 and 1 call
 * SeriesList, and every other id calls SeriesSection. Each call passes the subtitle string, item
 * list, selection and close callbacks, and the Composer given to invoke. It also passes the
 * captured $changed with its lowest bit set via updateChangedFlags, and $$changed$v1 unchanged.
 */
package app.player;

import java.util.List;

public final class StateLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final int $$changed$v1;
    public final kotlin.jvm.functions.Function0 $onClose;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final String $subtitle;
    public final List $items;
    public final int $changed;

    /**
     * Argument order is subtitle, items, onSelect, onClose, $changed, $$changed$v1 and finally the
     * id, although the id is the first field assigned.
     */
    public StateLambda(String str, List list, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 callback, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$subtitle = str;
        this.$items = list;
        this.$onSelect = function1;
        this.$onClose = callback;
        this.$changed = i;
        this.$$changed$v1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch ($r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // A captured $changed of 6 goes in as 7, because the lowest bit is always set
                // before updateChangedFlags.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // $$changed$v1 is passed as the last argument without going through
                // updateChangedFlags.
                PlayerScreenKt.SeriesList(this.$subtitle, this.$items, this.$onSelect, this.$onClose, composer, updateChangedFlags, this.$$changed$v1);
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                PlayerScreenKt.SeriesList(this.$subtitle, this.$items, this.$onSelect, this.$onClose, composer2, updateChangedFlags2, this.$$changed$v1);
                return unit;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // Same arguments and flag handling as the SeriesList branches, but routed to
                // SeriesSection.
                PlayerScreenKt.SeriesSection(this.$subtitle, this.$items, this.$onSelect, this.$onClose, composer3, updateChangedFlags3, this.$$changed$v1);
                return unit;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                PlayerScreenKt.SeriesSection(this.$subtitle, this.$items, this.$onSelect, this.$onClose, composer4, updateChangedFlags4, this.$$changed$v1);
                return unit;
        }
    }
}
