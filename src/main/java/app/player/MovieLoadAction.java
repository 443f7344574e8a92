/*
 * Starts loading work for a movie or a series when a click happens. Kind 0 launches a coroutine
 * that calls loadMovieHistory. Without waiting for it, kind 0 also publishes a PlayerSession built
 * from the movie's title and the given streams into result. Kind 1 sets a flag state and then
 * launches a FetchNotifications run. The fields details and streams are Object because the two
 * constructors store different types in them, and invoke casts them back per kind.
 */
package app.player;

import com.garlerex.app.data.MovieDetails;

import java.util.ArrayList;

public final class MovieLoadAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.runtime.MutableState result;
    public final String title;
    public final Object details;
    public final Object streams;

    public MovieLoadAction(kotlinx.coroutines.CoroutineScope scope, MovieDetails details, java.util.List list, String title, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState result) {
        this.scope = scope;
        this.details = details;
        this.streams = list;
        this.title = title;
        this.state = state;
        this.result = result;
        this.kind = 0;
    }

    public MovieLoadAction(androidx.compose.runtime.MutableState state, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState result, String title, androidx.compose.runtime.MutableState details, androidx.compose.runtime.MutableIntState streams) {
        this.state = state;
        this.scope = scope;
        this.result = result;
        this.title = title;
        this.details = details;
        this.streams = streams;
        this.kind = 1;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState loadState = this.state;
                String title = this.title;
                MovieDetails movieDetails = (MovieDetails) this.details;
                kotlin.jvm.functions.Function2 movieCoroutine = (scope, continuation) -> LoadMovieHistoryKt.loadMovieHistory(title, movieDetails, loadState, (kotlin.coroutines.Continuation) continuation);
                // launch returns at once, so the session below is published while the history call
                // is still running, and a failure in that coroutine does not stop the session from
                // being set.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, movieCoroutine);
                // The session title comes from the details, not from the title string that was
                // passed to the history loader.
                String movieTitle = movieDetails.getTitle();
                java.util.List streamList = (java.util.List) this.streams;
                PlayerSession playbackSettings = new PlayerSession(movieTitle, streamList, false);
                this.result.setValue(playbackSettings);
                return kotlin.Unit.INSTANCE;
            default:
                // The flag state is set to true synchronously, before the fetch is launched.
                PlayerScreenKt.setFlagState(this.state, true);
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                androidx.compose.runtime.MutableState resultState = this.result;
                String seriesTitle = this.title;
                androidx.compose.runtime.MutableState detailsState = (androidx.compose.runtime.MutableState) this.details;
                androidx.compose.runtime.MutableIntState streamsState = (androidx.compose.runtime.MutableIntState) this.streams;
                // Each invoke builds a new FetchNotifications, and its run method becomes the
                // coroutine body, using the captured result, title, details and index states.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new FetchNotifications(resultState, seriesTitle, detailsState, streamsState).run((kotlin.coroutines.Continuation) continuation));
                return kotlin.Unit.INSTANCE;
        }
    }
}
