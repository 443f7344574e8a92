package app.player;

import com.garlerex.app.data.MovieDetails;

import java.util.ArrayList;

public final class MovieLoadAction implements l3.a_2 {
    public final int kind;
    public final A3.c_2 scope;
    public final H.c0_2 state;
    public final H.c0_2 result;
    public final String title;
    public final Object details;
    public final Object streams;

    /**
     * Kind 0. The details are a MovieDetails and the streams an ArrayList.
     */
    public MovieLoadAction(A3.c_2 scope, MovieDetails details, ArrayList list, String title, H.c0_2 state, H.c0_2 result) {
        this.scope = scope;
        this.details = details;
        this.streams = list;
        this.title = title;
        this.state = state;
        this.result = result;
        this.kind = 0;
    }

    /**
     * Kind 1 reuses the same fields with different types: details is a state holder and streams is
     * an H.g0_2.
     */
    public MovieLoadAction(H.c0_2 state, A3.c_2 scope, H.c0_2 result, String title, H.c0_2 details, H.g0_2 streams) {
        this.state = state;
        this.scope = scope;
        this.result = result;
        this.title = title;
        this.details = details;
        this.streams = streams;
        this.kind = 1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                H.c0_2 loadState = this.state;
                String title = this.title;
                MovieDetails movieDetails = (MovieDetails) this.details;
                MovieCoroutine movieCoroutine = new MovieCoroutine(title, movieDetails, loadState, null);
                v3.B_2.x(this.scope, null, null, movieCoroutine, 3);
                String movieTitle = movieDetails.getTitle();
                ArrayList streamList = (ArrayList) this.streams;
                // Published as soon as the launch call returns, whatever the coroutine's outcome.
                PlaybackSettings playbackSettings = new PlaybackSettings(movieTitle, streamList, false);
                this.result.setValue(playbackSettings);
                return Y2.o_2.a;
            default:
                // The flag is set before the launch, and this method never clears it.
                PlayerScreenKt.setFlagState(this.state, true);
                A3.c_2 coroutineScope = this.scope;
                H.c0_2 resultState = this.result;
                String seriesTitle = this.title;
                H.c0_2 detailsState = (H.c0_2) this.details;
                H.g0_2 streamsState = (H.g0_2) this.streams;
                v3.B_2.x(coroutineScope, null, null, new MovieSeriesCoroutine(resultState, seriesTitle, detailsState, streamsState, null), 3);
                return Y2.o_2.a;
        }
    }
}
