package app.player;

import com.garlerex.app.data.SportsEvent;
import com.garlerex.app.data.Stream;

public final class SportsEventAction implements l3.a_2 {
    public final int kind;
    public final SportsEvent event;
    public final H.c0_2 state;

    public SportsEventAction(SportsEvent sportsEvent, H.c0_2 state, int kind) {
        this.kind = kind;
        this.event = sportsEvent;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 wraps the watch URL as a single "Auto" stream. Any other kind stores the raw
        // event. The same state therefore receives different types depending on kind.
        switch (this.kind) {
            case 0:
                PlaybackSettings playbackSettings = new PlaybackSettings(this.event.getTitle(), N3.d_2.x(new Stream("Auto", this.event.getWatch_url())), false);
                this.state.setValue(playbackSettings);
                return Y2.o_2.a;
            default:
                this.state.setValue(this.event);
                return Y2.o_2.a;
        }
    }
}
