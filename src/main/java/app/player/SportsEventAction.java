/*
 * Click handler for a sports event that writes into one Compose state. Kind 0 starts playback by
 * publishing a PlayerSession titled with the event, holding a single stream labelled "Auto" for
 * the event's watch URL. Any other kind stores the event itself.
 */
package app.player;

import com.garlerex.app.data.SportsEvent;
import com.garlerex.app.data.Stream;

public final class SportsEventAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final SportsEvent event;
    public final androidx.compose.runtime.MutableState state;

    public SportsEventAction(SportsEvent sportsEvent, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.event = sportsEvent;
        this.state = state;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                PlayerSession playbackSettings = new PlayerSession(this.event.getTitle(), kotlin.collections.CollectionsKt.listOf(new Stream("Auto", this.event.getWatch_url())), false);
                // The state field is a raw MutableState, which lets the two kinds store either a
                // session or an event in it.
                this.state.setValue(playbackSettings);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(this.event);
                return kotlin.Unit.INSTANCE;
        }
    }
}
