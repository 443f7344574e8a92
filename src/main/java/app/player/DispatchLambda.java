package app.player;

import com.garlerex.app.data.Movie;
import com.garlerex.app.data.Series;

public final class DispatchLambda implements l3.e_2 {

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
        // forceObject is only null-checked; its value is unused.
        H.p_2 composer = (H.p_2) composerObject;
        ((Integer) forceObject).getClass();

        // Kind 0 draws a resource image from two strings, 1 a SeriesCard, and any other value a
        // movie card. item and argument must match the casts, or ClassCastException is thrown.
        switch (kind) {
            case 0:
                updatedFlags = H.d_2.V(changed | 1);
                String resourceArgument = (String) argument;
                int iconFlag = flags;
                PlayerScreenKt.drawResourceImage((String) item, resourceArgument, iconFlag, composer, updatedFlags);
                break;
            case 1:
                updatedFlags = H.d_2.V(changed | 1);
                l3.c_2 seriesClickCallback = (l3.c_2) argument;
                int seriesFlags = flags;
                PlayerScreenKt.SeriesCard((Series) item, seriesClickCallback, seriesFlags, composer, updatedFlags);
                break;
            default:
                updatedFlags = H.d_2.V(changed | 1);
                l3.c_2 movieClickCallback = (l3.c_2) argument;
                int movieFlags = flags;
                PlayerScreenKt.showMovieCard((Movie) item, movieClickCallback, movieFlags, composer, updatedFlags);
                break;
        }
        return Y2.o_2.a;
    }
}
