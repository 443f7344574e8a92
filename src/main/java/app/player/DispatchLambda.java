/*
 * Compose restart lambda that calls one of three composables again with its captured arguments.
 * The kind field selects the target: 0 calls drawResourceImage with String item and argument, 1
 * calls SeriesCard with a Series and a click callback, and any other value calls showMovieCard
 * with a Movie. The second invoke argument is only cast to Integer and never used further.
 */
package app.player;

import com.garlerex.app.data.Movie;
import com.garlerex.app.data.Series;

public final class DispatchLambda implements kotlin.jvm.functions.Function2 {

    public final Object item;
    public final Object argument;
    public final int flags;
    public final int changed;
    public final int kind;

    public DispatchLambda(Object item, Object argument, int flags, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.argument = argument;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object forceObject) {
        int updatedFlags;
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) forceObject).getClass();

        switch (kind) {
            case 0:
                // OR-ing 1 sets the lowest bit of the captured flags before updateChangedFlags, so
                // 6 becomes 7.
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The item and argument casts throw ClassCastException if kind does not match the
                // captured types.
                String resourceArgument = (String) argument;
                int iconFlag = flags;
                PlayerScreenKt.drawResourceImage((String) item, resourceArgument, iconFlag, composer, updatedFlags);
                break;
            case 1:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                kotlin.jvm.functions.Function1 seriesClickCallback = (kotlin.jvm.functions.Function1) argument;
                int seriesFlags = flags;
                PlayerScreenKt.SeriesCard((Series) item, seriesClickCallback, seriesFlags, composer, updatedFlags);
                break;
            // Any kind other than 0 and 1, negative values included, takes the movie path.
            default:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                kotlin.jvm.functions.Function1 movieClickCallback = (kotlin.jvm.functions.Function1) argument;
                int movieFlags = flags;
                PlayerScreenKt.showMovieCard((Movie) item, movieClickCallback, movieFlags, composer, updatedFlags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
