/*
 * Click handler that passes the captured SportsEvent object to $onSelect and returns Unit; both
 * $r8$classId values take the same path.
 */
package app.player;

import com.garlerex.app.data.SportsEvent;

public final class SportsEventClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int $r8$classId;
    public final SportsEvent $event;
    public final kotlin.jvm.functions.Function1 $onSelect;

    public SportsEventClickAction(kotlin.jvm.functions.Function1 function1, SportsEvent sportsEvent, int i) {
        this.$r8$classId = i;
        this.$onSelect = function1;
        this.$event = sportsEvent;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch ($r8$classId) {
            case 0:
                // Unlike CategoryClickAction, which passes a slug string, this passes the whole
                // event object captured at construction.
                this.$onSelect.invoke(this.$event);
                return unit;
            default:
                this.$onSelect.invoke(this.$event);
                return unit;
        }
    }
}
