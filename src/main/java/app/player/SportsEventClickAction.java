package app.player;

import com.garlerex.app.data.SportsEvent;

public final class SportsEventClickAction implements l3.a_2 {
    public final int $r8$classId;
    public final SportsEvent $event;
    public final l3.c_2 $onSelect;

    public SportsEventClickAction(l3.c_2 function1, SportsEvent sportsEvent, int i) {
        this.$r8$classId = i;
        this.$onSelect = function1;
        this.$event = sportsEvent;
    }

    /**
     * Both ids pass the captured SportsEvent itself to $onSelect, with no null check on it.
     */
    @Override
    public final Object invoke() {
        Y2.o_2 unit = Y2.o_2.a;
        switch ($r8$classId) {
            case 0:
                this.$onSelect.invoke(this.$event);
                return unit;
            default:
                this.$onSelect.invoke(this.$event);
                return unit;
        }
    }
}
