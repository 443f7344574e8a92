/*
 * Calls PlayerScreenKt.HeroMovieItem again with a captured movie, click callback, position and two
 * int flags, using the Composer it is given and returning Unit.
 */
package app.player;

import com.garlerex.app.data.Movie;

public final class MovieItemLambda implements kotlin.jvm.functions.Function2 {
    public final int $changed$v1;
    public final Movie $movie;
    public final int $position;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final int $changed;

    /**
     * Argument order is movie, callback, position, then $changed$v1 and $changed. Swapping the
     * last two changes which value gets its lowest bit set in invoke.
     */
    public MovieItemLambda(Movie movie, kotlin.jvm.functions.Function1 function1, int i, int i2, int i3) {
        this.$movie = movie;
        this.$onClick = function1;
        this.$position = i;
        this.$changed$v1 = i2;
        this.$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured $changed before updateChangedFlags, so a captured 0
        // goes in as 1. $changed$v1 is forwarded unchanged as a separate argument.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        PlayerScreenKt.HeroMovieItem(this.$movie, this.$onClick, this.$position, this.$changed$v1, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
