/*
 * Compose restart lambda for showMovieSection. It stores eleven constructor values and, when
 * invoked, passes ten of them with the composer. The changed value is replaced by
 * updateChangedFlags(changed | 1), while defaultFlags is passed on unchanged. The second invoke
 * argument is only cast to Integer.
 */
package app.player;

import java.util.List;

public final class PlaybackStartLambda implements kotlin.jvm.functions.Function2 {

    public final String title;
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final String subtitle;
    public final kotlin.jvm.functions.Function1 onSeeAll;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final List footerItems;
    public final kotlin.jvm.functions.Function1 onFooterClick;
    public final boolean showHeader;
    public final int changed;
    /**
     * Unlike changed, this value is never recomputed before it is forwarded.
     */
    public final int defaultFlags;

    public PlaybackStartLambda(String title, List items, kotlin.jvm.functions.Function1 onItemClick, String subtitle, kotlin.jvm.functions.Function1 onSeeAll, kotlin.jvm.functions.Function0 onRetry, List footerItems, kotlin.jvm.functions.Function1 onFooterClick, boolean showHeader, int changed, int defaultFlags) {
        this.title = title;
        this.items = items;
        this.onItemClick = onItemClick;
        this.subtitle = subtitle;
        this.onSeeAll = onSeeAll;
        this.onRetry = onRetry;
        this.footerItems = footerItems;
        this.onFooterClick = onFooterClick;
        this.showHeader = showHeader;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intFlags) {
        androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) composer;
        ((Integer) intFlags).getClass();
        // For example, a captured changed of 0 becomes 1 before updateChangedFlags is applied.
        int bitmask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String title = this.title;
        String subtitle = this.subtitle;
        boolean showHeader = this.showHeader;
        int defaultFlags = this.defaultFlags;

        // The arguments must stay in showMovieSection's parameter order; the two lists and three
        // callbacks are forwarded as stored, not copied.
        PlayerScreenKt.showMovieSection(title, items, onItemClick, subtitle, onSeeAll, onRetry, footerItems, onFooterClick, showHeader, composerInstance, bitmask, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
