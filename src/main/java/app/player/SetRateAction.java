package app.player;

import H.c0_2;
import H.f0_2;
import H.g0_2;
import l3.a_2;
import org.videolan.libvlc.MediaPlayer;
import Y2.o_2;

/**
 * Applies one playback rate. It is stored in rateState first, then passed to the player unchecked.
 * Afterwards loading is hidden, the counter is bumped and showState is set.
 */
public final class SetRateAction implements a_2 {
    public final float rate;
    public final MediaPlayer player;
    public final f0_2 rateState;
    public final c0_2 hideState;
    public final g0_2 counter;
    public final c0_2 showState;

    public SetRateAction(float f, MediaPlayer mediaPlayer, f0_2 floatState, c0_2 mutableState, g0_2 mutableIntState, c0_2 mutableState2) {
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
        rateState.h(rate);
        player.setRate(rate);
        PlayerScreenKt.setLoadingVisible(hideState, false);
        g0_2 counter = this.counter;
        PlayerScreenKt.setSelectedSubtitle(counter, counter.g() + 1);
        PlayerScreenKt.setBooleanState(showState, true);
        return o_2.a;
    }
}
