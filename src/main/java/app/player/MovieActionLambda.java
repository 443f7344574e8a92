/*
 * Zero-argument action that passes the captured Movie to the captured callback and returns Unit.
 */
package app.player;

import com.garlerex.app.data.Movie;

public final class MovieActionLambda implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final Movie movie;

    public MovieActionLambda(kotlin.jvm.functions.Function1 callback, Movie movie, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.movie = movie;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit;
        // Every mode value, including values outside 0 to 3, takes the same branch, so mode never
        // changes what happens.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                callback.invoke(movie);
                unit = kotlin.Unit.INSTANCE;
        }
        return unit;
    }
}
