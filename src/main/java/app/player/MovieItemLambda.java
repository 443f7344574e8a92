package app.player;

import com.garlerex.app.data.Movie;

public final class MovieItemLambda implements l3.e_2 {
    public final int $changed$v1;
    public final Movie $movie;
    public final int $position;
    public final l3.c_2 $onClick;
    public final int $changed;

    /**
     * After the callback come the position, then $changed$v1, then $changed.
     */
    public MovieItemLambda(Movie movie, l3.c_2 function1, int i, int i2, int i3) {
        this.$movie = movie;
        this.$onClick = function1;
        this.$position = i;
        this.$changed$v1 = i2;
        this.$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        H.p_2 composer = (H.p_2) obj;
        ((Integer) obj2).intValue();
        // Only $changed gets bit 0 set, so 2 becomes 3. $changed$v1 is passed as is.
        int updateChangedFlags = H.d_2.V(this.$changed | 1);
        PlayerScreenKt.HeroMovieItem(this.$movie, this.$onClick, this.$position, this.$changed$v1, composer, updateChangedFlags);
        return Y2.o_2.a;
    }
}
