package app.player;

import H.c0_2;
import H.g0_2;
import l3.a_2;
import Y2.o_2;

/**
 * Both modes add one to counter and clear flagC and flagD. The two modes differ only in flagA and
 * flagB: mode 0 sets error-shown on flagA and clears playback-started on flagB. Any other mode
 * sets playback-started on flagA and clears error-shown on flagB.
 */
public final class ResetAndSelectAction implements a_2 {
    public final c0_2 flagA;
    public final c0_2 flagB;
    public final c0_2 flagC;
    public final c0_2 flagD;
    public final int mode;
    public final g0_2 counter;

    public ResetAndSelectAction(g0_2 intState, c0_2 a, c0_2 b, c0_2 c, c0_2 d, int i) {
        mode = i;
        counter = intState;
        flagA = a;
        flagB = b;
        flagC = c;
        flagD = d;
    }

    @Override
    public final Object invoke() {
        o_2 value = o_2.a;
        c0_2 state3 = flagD;
        c0_2 state2 = flagC;
        c0_2 state = flagB;
        c0_2 state4 = flagA;
        g0_2 counter = this.counter;
        switch (mode) {
            case 0: {
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // The counter is bumped before any flag changes, in both branches.
                PlayerScreenKt.setSelectedIndex(counter, counter.g() + 1);
                PlayerScreenKt.setErrorShown(state4, true);
                PlayerScreenKt.setPlaybackStarted(state, false);
                PlayerScreenKt.setControlsVisible(state2, false);
                PlayerScreenKt.setLoadingVisible(state3, false);
                break;
            }
            default: {
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                PlayerScreenKt.setSelectedIndex(counter, counter.g() + 1);
                PlayerScreenKt.setPlaybackStarted(state4, true);
                PlayerScreenKt.setErrorShown(state, false);
                PlayerScreenKt.setControlsVisible(state2, false);
                PlayerScreenKt.setLoadingVisible(state3, false);
                break;
            }
        }
        return value;
    }
}
