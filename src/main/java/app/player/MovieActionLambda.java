package app.player;

import com.garlerex.app.data.Movie;

public final class MovieActionLambda implements l3.a_2 {

    public final int mode;
    public final l3.c_2 callback;
    public final Movie movie;

    public MovieActionLambda(l3.c_2 callback, Movie movie, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.movie = movie;
    }

    @Override
    public final Object invoke() {
        Y2.o_2 unit;
        // Every mode, listed or not, does the same thing: it hands the movie to the callback.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                callback.invoke(movie);
                unit = Y2.o_2.a;
        }
        return unit;
    }
}
