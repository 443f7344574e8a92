/*
 * Re-invokes HomeContent with thirty stored values and three changed-flag words when Compose calls
 * it with a Composer. The constructor and invoke use the same argument order, so the fields are a
 * direct snapshot of one HomeContent call. title, subtitle, isLive, isMuted, movieInfo and url
 * come first. Next come onPlayPause, the track, size, speed and stream lists with
 * onStreamSelected, then the content lists, flags and the remaining callbacks.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.ads.unity.UnityAdsManager;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenComposable implements Function2 {
    public final List audioTracks;
    /**
     * Holds a UnityAdsManager, which HomeContent receives fifth, right after isMuted.
     */
    public final UnityAdsManager movieInfo;
    public final String url;
    public final List subtitleTracks;
    public final List videoSizes;
    public final List playbackSpeeds;
    public final List streams;
    public final Function1 onStreamSelected;
    public final List history;
    public final List favorites;
    public final List recommended;
    public final List related;
    public final List watchlist;
    public final List downloads;
    /**
     * flags is an ordinary HomeContent argument, passed on unchanged and kept separate from the
     * three changed-flag words.
     */
    public final int flags;
    public final Function0 onSettings;
    public final Function1 onSearch;
    public final Function1 onSort;
    public final Function0 onBack;
    public final Function1 onFilter;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 onRefresh;
    public final Function0 onSubtitles;
    public final Function0 onClose;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final Function1 onPlayPause;
    public final String subtitle;
    public final boolean isMuted;
    public final boolean isLive;
    public final String title;

    /**
     * There are thirty-three positional parameters and many share a type, so swapping two lists or
     * two Function0 callbacks compiles but changes what HomeContent shows or calls; the last three
     * ints are the changed-flag words.
     */
    public PlayerScreenComposable(String str, String str2, boolean z, boolean z2, UnityAdsManager unityAdsManager, String str3, Function1 onPlayPause, List audioTracks, List subtitleTracks, List videoSizes, List playbackSpeeds, List streams, Function1 onStreamSelected, List history, List favorites, List recommended, List related, List watchlist, List downloads, int i, Function0 onSettings, Function1 onSearch, Function1 onSort, Function0 onBack, Function1 onFilter, Function0 onRetry, Function0 onDismiss, Function0 onRefresh, Function0 onSubtitles, Function0 onClose, int i2, int i3, int i4) {
        title = str;
        subtitle = str2;
        isLive = z;
        isMuted = z2;
        movieInfo = unityAdsManager;
        url = str3;
        this.onPlayPause = onPlayPause;
        this.audioTracks = audioTracks;
        this.subtitleTracks = subtitleTracks;
        this.videoSizes = videoSizes;
        this.playbackSpeeds = playbackSpeeds;
        this.streams = streams;
        this.onStreamSelected = onStreamSelected;
        this.history = history;
        this.favorites = favorites;
        this.recommended = recommended;
        this.related = related;
        this.watchlist = watchlist;
        this.downloads = downloads;
        this.flags = i;
        this.onSettings = onSettings;
        this.onSearch = onSearch;
        this.onSort = onSort;
        this.onBack = onBack;
        this.onFilter = onFilter;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.onSubtitles = onSubtitles;
        this.onClose = onClose;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
        this.changedFlags3 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first changed word gets the low bit OR-ed in, which makes HomeContent run
        // instead of skipping.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second and third words go through updateChangedFlags without that bit, and the
        // second invoke argument is never read.
        PlayerScreenKt.HomeContent(this.title, this.subtitle, this.isLive, this.isMuted, this.movieInfo, this.url, this.onPlayPause, this.audioTracks, this.subtitleTracks, this.videoSizes, this.playbackSpeeds, this.streams, this.onStreamSelected, this.history, this.favorites, this.recommended, this.related, this.watchlist, this.downloads, this.flags, this.onSettings, this.onSearch, this.onSort, this.onBack, this.onFilter, this.onRetry, this.onDismiss, this.onRefresh, this.onSubtitles, this.onClose, (Composer) obj, $dirty, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3));
        return Unit.INSTANCE;
    }
}
