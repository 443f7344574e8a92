/*
 * Applies a fixed playback rate to the player, records it in a float state, and then updates three
 * other states in turn.
 */
package app.player;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import org.videolan.libvlc.MediaPlayer;

public final class SetRateAction implements Function0 {
    /**
     * Fixed at construction, so each action instance applies one rate.
     */
    public final float rate;
    public final MediaPlayer player;
    public final MutableFloatState rateState;
    public final MutableState hideState;
    public final MutableIntState counter;
    public final MutableState showState;

    public SetRateAction(float f, MediaPlayer mediaPlayer, MutableFloatState floatState, MutableState mutableState, MutableIntState mutableIntState, MutableState mutableState2) {
        this.rate = f;
        this.player = mediaPlayer;
        this.rateState = floatState;
        this.hideState = mutableState;
        this.counter = mutableIntState;
        this.showState = mutableState2;
    }

    @Override
    public final Object invoke() {
        int spacing = PlayerScreenKt.DEFAULT_SPACING;
        // Writes the same value to the state and the player, for example 1.5f to both rateState
        // and setRate.
        rateState.setFloatValue(rate);
        player.setRate(rate);
        // Afterwards hideState is passed false, counter gets one more than its value (3 becomes
        // 4), and showState is passed true.
        PlayerScreenKt.setLoadingVisible(hideState, false);
        MutableIntState counter = this.counter;
        PlayerScreenKt.setSelectedSubtitle(counter, counter.getIntValue() + 1);
        PlayerScreenKt.setBooleanState(showState, true);
        return kotlin.Unit.INSTANCE;
    }
}
