/*
 * Clears one Compose boolean through a mode-specific setter and then advances a shared counter by
 * one. Mode 0 uses setLoadingVisible, 1 uses setErrorShown, 2 uses setPlaybackStarted, and any
 * other value uses setControlsVisible.
 */
package app.player;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetCounterAction implements Function0 {
    public final MutableIntState counter;
    public final MutableState flag;
    public final int mode;

    /**
     * The same flag and counter serve every mode; mode only picks the setter.
     */
    public ResetCounterAction(MutableState mutableState, MutableIntState mutableIntState, int i) {
        mode = i;
        flag = mutableState;
        counter = mutableIntState;
    }

    @Override
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        switch (mode) {
        case 0:
            // Each branch passes false first and bumps the counter second; a counter at 4 is
            // passed to setSelectedSubtitle as 5.
            PlayerScreenKt.setLoadingVisible(flag, false);
            MutableIntState counter = this.counter;
            PlayerScreenKt.setSelectedSubtitle(counter, counter.getIntValue() + 1);
            break;
        case 1:
            PlayerScreenKt.setErrorShown(flag, false);
            MutableIntState counter3 = this.counter;
            PlayerScreenKt.setSelectedSubtitle(counter3, counter3.getIntValue() + 1);
            break;
        case 2:
            PlayerScreenKt.setPlaybackStarted(flag, false);
            MutableIntState counter4 = this.counter;
            PlayerScreenKt.setSelectedSubtitle(counter4, counter4.getIntValue() + 1);
            break;
        default:
            PlayerScreenKt.setControlsVisible(flag, false);
            MutableIntState counter2 = this.counter;
            PlayerScreenKt.setSelectedSubtitle(counter2, counter2.getIntValue() + 1);
            break;
        }
        return value;
    }
}
