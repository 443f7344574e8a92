/*
 * Click handler that forwards the captured movie details to an action, but only while the details
 * state holds a non-null value. Which constructor is used picks the kind. The details-first
 * constructor sets kind 1, which also requires at least one stream. The action-first constructor
 * sets kind 0, which does not check streams.
 */
package app.player;

import com.garlerex.app.data.MovieDetails;

public final class MovieAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;
    public final MovieDetails details;
    public final androidx.compose.runtime.MutableState state;

    public MovieAction(MovieDetails details, kotlin.jvm.functions.Function1 action, androidx.compose.runtime.MutableState state) {
        this.kind = 1;
        this.details = details;
        this.action = action;
        this.state = state;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function1 action = this.action;
        MovieDetails movieDetails = this.details;
        androidx.compose.runtime.State mutableState = this.state;
        switch (this.kind) {
            case 0: {
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // The null check reads the live state, but the value passed on is the details
                // captured at construction.
                if (((MovieDetails) mutableState.getValue()) != null) {
                    action.invoke(movieDetails);
                }
                return unit;
            }
            default: {
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // Both conditions must hold: the state is non-null and the captured details have
                // at least one stream. Otherwise nothing happens.
                if (((MovieDetails) mutableState.getValue()) != null && !movieDetails.getStreams().isEmpty()) {
                    action.invoke(movieDetails);
                }
                return unit;
            }
        }
    }

    public MovieAction(kotlin.jvm.functions.Function1 action, MovieDetails details, androidx.compose.runtime.MutableState state) {
        this.kind = 0;
        this.action = action;
        this.details = details;
        this.state = state;
    }
}
