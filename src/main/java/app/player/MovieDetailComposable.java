package app.player;

import app.ads.unity.UnityAdsManager;
import com.garlerex.app.data.Movie;
import H.d_2;
import H.p_2;
import l3.a_2;
import l3.c_2;
import l3.e_2;
import Y2.o_2;

/**
 * Stores every showMovieDetails argument so the call can be repeated with a new composer.
 * changedFlags has its low bit forced on before d_2.V, and the second invoke argument is ignored.
 */
public final class MovieDetailComposable implements e_2 {
    public final UnityAdsManager actions;
    public final int changedFlags;
    public final Movie movie;
    public final boolean isSelected;
    public final a_2 onClick;
    public final c_2 onAction;
    public final c_2 onPlay;
    public final c_2 onFavorite;
    public final a_2 onClose;
    public final boolean isLoading;

    public MovieDetailComposable(Movie movie2, boolean z, UnityAdsManager adsActions, a_2 onClick2, c_2 onAction2, c_2 onPlay2, c_2 onFavorite2, a_2 onClose2, boolean z2, int i) {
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
                (p_2) obj, d_2.V(changedFlags | 1));
        return o_2.a;
    }
}
