package app.player;

import com.garlerex.app.data.MovieDetails;

public final class MovieAction implements l3.a_2 {
    public final int kind;
    public final l3.c_2 action;
    public final MovieDetails details;
    public final H.c0_2 state;

    /**
     * Kind 1. The only thing distinguishing this constructor from the kind 0 one is the parameter
     * order (details, action).
     */
    public MovieAction(MovieDetails details, l3.c_2 action, H.c0_2 state) {
        this.kind = 1;
        this.details = details;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Y2.o_2 unit = Y2.o_2.a;
        l3.c_2 action = this.action;
        MovieDetails movieDetails = this.details;
        H.R0_2 mutableState = this.state;
        switch (this.kind) {
            case 0: {
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // The state only has to be non-null. The action always receives the stored
                // details, not the state's value.
                if (((MovieDetails) mutableState.getValue()) != null) {
                    action.invoke(movieDetails);
                }
                return unit;
            }
            default: {
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // Also requires at least one stream in the stored details. With none, the action
                // is not called.
                if (((MovieDetails) mutableState.getValue()) != null && !movieDetails.getStreams().isEmpty()) {
                    action.invoke(movieDetails);
                }
                return unit;
            }
        }
    }

    public MovieAction(l3.c_2 action, MovieDetails details, H.c0_2 state) {
        this.kind = 0;
        this.action = action;
        this.details = details;
        this.state = state;
    }
}
