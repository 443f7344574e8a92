package app.player;

import H.c0_2;
import H.g0_2;
import Y2.o_2;
import l3.a_2;

/**
 * Clears flag through a setter chosen by mode, then adds one to counter. Modes 0, 1 and 2 pick
 * their own setter, and every other value uses setControlsVisible.
 */
public final class ResetCounterAction implements a_2 {
    public final g0_2 counter;
    public final c0_2 flag;
    public final int mode;

    public ResetCounterAction(c0_2 mutableState, g0_2 mutableIntState, int i) {
        mode = i;
        flag = mutableState;
        counter = mutableIntState;
    }

    @Override
    public final Object invoke() {
        o_2 value = o_2.a;
        switch (mode) {
        case 0:
            PlayerScreenKt.setLoadingVisible(flag, false);
            g0_2 counter = this.counter;
            // The increment wraps in int arithmetic, so Integer.MAX_VALUE becomes
            // Integer.MIN_VALUE.
            PlayerScreenKt.setSelectedSubtitle(counter, counter.g() + 1);
            break;
        case 1:
            PlayerScreenKt.setErrorShown(flag, false);
            g0_2 counter3 = this.counter;
            PlayerScreenKt.setSelectedSubtitle(counter3, counter3.g() + 1);
            break;
        case 2:
            PlayerScreenKt.setPlaybackStarted(flag, false);
            g0_2 counter4 = this.counter;
            PlayerScreenKt.setSelectedSubtitle(counter4, counter4.g() + 1);
            break;
        default:
            PlayerScreenKt.setControlsVisible(flag, false);
            g0_2 counter2 = this.counter;
            PlayerScreenKt.setSelectedSubtitle(counter2, counter2.g() + 1);
            break;
        }
        return value;
    }
}
