/*
 * Re-invokes showMovieDetails with a stored movie, two flags, an ads manager and five callbacks.
 * It takes the Composer from the call and sets the low changed bit so the details are recomposed
 * rather than skipped.
 */
package app.player;

import app.ads.unity.UnityAdsManager;
import com.garlerex.app.data.Movie;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MovieDetailComposable implements Function2 {
    /**
     * Holds a UnityAdsManager despite the field name and is forwarded as the third
     * showMovieDetails argument.
     */
    public final UnityAdsManager actions;
    public final int changedFlags;
    public final Movie movie;
    public final boolean isSelected;
    public final Function0 onClick;
    public final Function1 onAction;
    public final Function1 onPlay;
    public final Function1 onFavorite;
    public final Function0 onClose;
    public final boolean isLoading;

    /**
     * The two booleans are easy to swap: z becomes isSelected and z2 becomes isLoading, which
     * showMovieDetails receives second and ninth.
     */
    public MovieDetailComposable(Movie movie2, boolean z, UnityAdsManager adsActions, Function0 onClick2, Function1 onAction2, Function1 onPlay2, Function1 onFavorite2, Function0 onClose2, boolean z2, int i) {
        movie = movie2;
        isSelected = z;
        actions = adsActions;
        onClick = onClick2;
        onAction = onAction2;
        onPlay = onPlay2;
        onFavorite = onFavorite2;
        onClose = onClose2;
        isLoading = z2;
        changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerScreenKt.showMovieDetails(movie, isSelected, actions, onClick, onAction, onPlay, onFavorite, onClose, isLoading,
                (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
