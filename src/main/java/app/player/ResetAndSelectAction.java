/*
 * Bumps a shared counter and updates four Compose boolean states in one step. mode chooses which
 * of two outcomes applies to the first two states, and the last two are passed false in both
 * modes.
 */
package app.player;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndSelectAction implements Function0 {
    public final MutableState flagA;
    public final MutableState flagB;
    public final MutableState flagC;
    public final MutableState flagD;
    public final int mode;
    public final MutableIntState counter;

    public ResetAndSelectAction(MutableIntState intState, MutableState a, MutableState b, MutableState c, MutableState d, int i) {
        mode = i;
        counter = intState;
        flagA = a;
        flagB = b;
        flagC = c;
        flagD = d;
    }

    @Override
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        MutableState state3 = flagD;
        MutableState state2 = flagC;
        MutableState state = flagB;
        MutableState state4 = flagA;
        MutableIntState counter = this.counter;
        switch (mode) {
            case 0: {
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // Both modes do this first: the counter is passed its value plus one, for example
                // 7 becomes 8.
                PlayerScreenKt.setSelectedIndex(counter, counter.getIntValue() + 1);
                // Mode 0 hands flagA to setErrorShown with true and flagB to setPlaybackStarted
                // with false.
                PlayerScreenKt.setErrorShown(state4, true);
                PlayerScreenKt.setPlaybackStarted(state, false);
                PlayerScreenKt.setControlsVisible(state2, false);
                PlayerScreenKt.setLoadingVisible(state3, false);
                break;
            }
            default: {
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                PlayerScreenKt.setSelectedIndex(counter, counter.getIntValue() + 1);
                // Other modes swap the setters and values: flagA goes to setPlaybackStarted with
                // true, and flagB goes to setErrorShown with false.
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
